// Stand-in for Realm Java's io.realm.Realm (the real library needs Realm's native engine and bytecode
// transformer): a handle on the in-memory store (RealmStore) of a configuration, with the members the app
// calls: opening, transactions, queries, saves and detached copies.
package io.realm;

import android.content.Context;

import java.util.IdentityHashMap;

public class Realm {

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** Opens the configuration's store; a store of an older schema version is migrated first. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.open(configuration));
    }

    /** Drops the configuration's store and everything in it; returns whether there was one. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
    }

    public void commitTransaction() {
        checkOpen();
        store.commitTransaction();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.isInTransaction();
    }

    /** Stored objects stay readable after close (the app keeps other instances of the thread open). */
    public void close() {
        closed = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /** Stores a copy of the object graph; fails if a primary key in it is already stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkOpen();
        checkObject(object);
        return (E) store.copy(object, false, new IdentityHashMap<Object, Object>());
    }

    /** Stores a copy of the object graph; stored primary keys are updated in place. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkOpen();
        checkObject(object);
        if (RealmStore.ClassInfo.of(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) store.copy(object, true, new IdentityHashMap<Object, Object>());
    }

    /** An unmanaged deep copy of a stored object; it stays usable after close. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        checkObject(realmObject);
        RealmObject source = (RealmObject) realmObject;
        if (source.realmStore != store || source.realmDeleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.detach(realmObject, new IdentityHashMap<Object, Object>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        checkObject(object);
        store.adopt(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return store.createObject(clazz, primaryKeyValue);
    }

    /** Deletes every object of every class; needs a write transaction. */
    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
