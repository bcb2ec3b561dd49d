// Part of the stand-in for Realm Java (io.realm): the in-memory engine behind Realm, RealmQuery, RealmList and
// RealmObject, in place of Realm's native object store. One store per configuration name, kept for the life
// of the process (until Realm.deleteRealm). Objects are kept by their Java class, in insertion order, and
// indexed by their @PrimaryKey field; fields are read and written by reflection.
// - Saves deep-copy the caller's objects in (one copy per object per call); an object whose primary key is
//   stored replaces that row in place, so every list and link to it sees the new values.
// - Managed objects are the stored ones: writing their fields writes the store. Unmanaged objects or lists
//   put into managed fields are stored at commit (as Realm would at assignment), a changed primary key fails.
// - A transaction holds the store's write lock; cancelTransaction restores every row, link and list as they
//   were at beginTransaction.
// - Known gaps: plain field writes outside a transaction are not refused; reads see uncommitted writes; a
//   store's RealmSchema holds only what migrations define and is not checked against the model classes.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /**
     * Stores exist only in memory, so a new process always starts empty, unlike a Realm file,
     * which keeps its data on disk between launches.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Object NULL_KEY = new Object();

    final String name;
    long version;
    final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Snapshot snapshot;

    private RealmStore(String name, long version) {
        this.name = name;
        this.version = version;
    }

    // ---------------------------------------------------------------- opening and deleting

    /** Opens (or creates) the store; an older store is migrated with the configuration's migration. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = openWithoutMigration(configuration);
        long newVersion = configuration.getSchemaVersion();
        if (store.version > newVersion) {
            throw new IllegalArgumentException(String.format(java.util.Locale.ROOT,
                    "Provided schema version %d is less than last set version %d.", newVersion, store.version));
        }
        if (store.version < newVersion) {
            if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(store.name, "Migration is required due to the following errors:\n"
                        + "- Schema version changed from " + store.version + " to " + newVersion + ".");
            }
            store.beginTransaction();
            try {
                configuration.getMigration().migrate(new DynamicRealm(store), store.version, newVersion);
                store.version = newVersion;
                store.commitTransaction();
            } catch (RuntimeException e) {
                store.cancelTransaction();
                throw e;
            }
        }
        return store;
    }

    static synchronized RealmStore openWithoutMigration(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore(configuration.getRealmFileName(), configuration.getSchemaVersion());
            STORES.put(store.name, store);
        }
        return store;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        return STORES.remove(configuration.getRealmFileName()) != null;
    }

    // ---------------------------------------------------------------- transactions

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
        snapshot = new Snapshot();
    }

    void commitTransaction() {
        checkInTransaction();
        for (Table table : tablesCopy()) {
            // Realm refuses a changed primary key at the assignment itself, but here it is only
            // found at commit, and because this throw comes before the unlock, the transaction
            // stays open for cancelTransaction.
            table.checkKeysUnchanged();
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Table table : tablesCopy()) {
            for (Object row : table.rowsCopy()) {
                adoptFields(row, done);
            }
        }
        snapshot = null;
        writeLock.unlock();
    }

    void cancelTransaction() {
        checkInTransaction();
        snapshot.restore();
        snapshot = null;
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---------------------------------------------------------------- reading

    List<Object> rows(Class<?> clazz) {
        return table(clazz).rowsCopy();
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- writing

    /**
     * Stores a copy of the object graph and returns the stored object. update: a stored primary key is
     * updated in place; otherwise it fails with RealmPrimaryKeyConstraintException. Classes without a primary
     * key always get a new row.
     */
    Object copy(Object object, boolean update, IdentityHashMap<Object, Object> copies) {
        checkInTransaction();
        RealmObject source = (RealmObject) object;
        if (source.realmStore == this && !source.realmDeleted) {
            adoptFields(source, copies);
            return source;
        }
        Object done = copies.get(object);
        if (done != null) {
            return done;
        }
        Table table = table(object.getClass());
        ClassInfo info = table.info;
        Object target = null;
        if (info.primaryKey != null) {
            Object key = read(info.primaryKey, object);
            target = table.find(key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = info.newInstance();
        }
        // Value fields are assigned by reference, so a saved byte[] or Date stays shared between
        // the caller's object and the stored row, whereas Realm keeps its own copy of the value.
        for (Field field : info.values) {
            write(field, target, read(field, object));
        }
        if (isNew) {
            table.insert(target);
        }
        copies.put(object, target);
        for (Field field : info.links) {
            Object link = read(field, object);
            write(field, target, link == null ? null : copy(link, update, copies));
        }
        for (Field field : info.lists) {
            RealmList<?> list = (RealmList<?>) read(field, object);
            List<Object> elements = new ArrayList<>();
            if (list != null) {
                for (Object element : list) {
                    if (element == null) {
                        throw new IllegalArgumentException("RealmList does not accept null values.");
                    }
                    elements.add(copy(element, update, copies));
                }
            }
            fillList(target, field, elements);
        }
        return target;
    }

    /** Realm.copyFromRealm: copies values, links and lists (as new unmanaged RealmLists), once per object. */
    Object detach(Object row, IdentityHashMap<Object, Object> copies) {
        Object done = copies.get(row);
        if (done != null) {
            return done;
        }
        ClassInfo info = ClassInfo.of(row.getClass());
        Object copy = info.newInstance();
        copies.put(row, copy);
        for (Field field : info.values) {
            write(field, copy, read(field, row));
        }
        for (Field field : info.links) {
            Object link = read(field, row);
            write(field, copy, link == null ? null : detach(link, copies));
        }
        for (Field field : info.lists) {
            RealmList<?> list = (RealmList<?>) read(field, row);
            RealmList<Object> detached = null;
            if (list != null) {
                detached = new RealmList<>();
                for (Object element : list) {
                    detached.elements.add(element == null ? null : detach(element, copies));
                }
            }
            write(field, copy, detached);
        }
        return copy;
    }

    /** How Realm stores an object put into a managed list or link: by primary key if it has one. */
    Object adopt(RealmModel object, IdentityHashMap<Object, Object> copies) {
        return copy(object, ClassInfo.of(object.getClass()).primaryKey != null, copies);
    }

    /** Stores the unmanaged objects and lists that hang off a managed object. */
    private void adoptFields(Object row, IdentityHashMap<Object, Object> done) {
        if (done.put(row, row) != null) {
            return;
        }
        ClassInfo info = ClassInfo.of(row.getClass());
        for (Field field : info.links) {
            Object link = read(field, row);
            if (link != null && ((RealmObject) link).realmStore != this) {
                write(field, row, adopt((RealmModel) link, new IdentityHashMap<Object, Object>()));
            }
        }
        for (Field field : info.lists) {
            RealmList<?> list = (RealmList<?>) read(field, row);
            if (list == null || list.store != this) {
                List<Object> elements = new ArrayList<>();
                if (list != null) {
                    for (Object element : list) {
                        if (element == null) {
                            throw new IllegalArgumentException("RealmList does not accept null values.");
                        }
                        elements.add(adopt((RealmModel) element, new IdentityHashMap<Object, Object>()));
                    }
                }
                fillList(row, field, elements);
            }
        }
    }

    /** The row's managed list of that field (kept if there is one) now holds exactly these elements. */
    @SuppressWarnings("unchecked")
    private void fillList(Object row, Field field, List<Object> elements) {
        Object current = read(field, row);
        RealmList<Object> list;
        if (current instanceof RealmList && ((RealmList<?>) current).store == this) {
            list = (RealmList<Object>) current;
        } else {
            list = new RealmList<>();
            list.store = this;
            write(field, row, list);
        }
        list.elements.clear();
        list.elements.addAll(elements);
    }

    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Table table = table(clazz);
        if (table.info.primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' does not have a primary key defined.");
        }
        if (table.find(primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        Object object = table.info.newInstance();
        write(table.info.primaryKey, object, primaryKeyValue);
        table.insert(object);
        adoptFields(object, new IdentityHashMap<Object, Object>());
        return clazz.cast(object);
    }

    /** Removes the row and every link and list entry that points at it. */
    void delete(RealmObject object) {
        checkInTransaction();
        table(object.getClass()).remove(object);
        object.realmDeleted = true;
        for (Table table : tablesCopy()) {
            for (Object row : table.rowsCopy()) {
                for (Field field : table.info.links) {
                    if (read(field, row) == object) {
                        write(field, row, null);
                    }
                }
                for (Field field : table.info.lists) {
                    RealmList<?> list = (RealmList<?>) read(field, row);
                    if (list != null) {
                        list.elements.removeIf(element -> element == object);
                    }
                }
            }
        }
    }

    /** Removes every row of every table (Realm.deleteAll). */
    void deleteAll() {
        checkInTransaction();
        for (Table table : tablesCopy()) {
            for (Object row : table.rowsCopy()) {
                table.remove(row);
                if (row instanceof RealmObject) {
                    ((RealmObject) row).realmDeleted = true;
                }
            }
        }
    }

    // ---------------------------------------------------------------- tables

    private synchronized Table table(Class<?> clazz) {
        Table table = tables.get(clazz);
        if (table == null) {
            table = new Table(ClassInfo.of(clazz));
            tables.put(clazz, table);
        }
        return table;
    }

    private synchronized List<Table> tablesCopy() {
        return new ArrayList<>(tables.values());
    }

    private static Object keyOf(Object primaryKeyValue) {
        if (primaryKeyValue instanceof Number) {
            return ((Number) primaryKeyValue).longValue();
        }
        return primaryKeyValue == null ? NULL_KEY : primaryKeyValue;
    }

    private final class Table {
        final ClassInfo info;
        ArrayList<Object> rows = new ArrayList<>();
        HashMap<Object, Object> byKey = new HashMap<>();

        Table(ClassInfo info) {
            this.info = info;
        }

        synchronized List<Object> rowsCopy() {
            return new ArrayList<>(rows);
        }

        synchronized Object find(Object primaryKeyValue) {
            return byKey.get(keyOf(primaryKeyValue));
        }

        synchronized void insert(Object row) {
            rows.add(row);
            if (info.primaryKey != null) {
                byKey.put(keyOf(read(info.primaryKey, row)), row);
            }
            ((RealmObject) row).realmStore = RealmStore.this;
            ((RealmObject) row).realmDeleted = false;
        }

        synchronized void remove(Object row) {
            rows.removeIf(stored -> stored == row);
            byKey.values().removeIf(stored -> stored == row);
        }

        synchronized void checkKeysUnchanged() {
            for (Map.Entry<Object, Object> entry : byKey.entrySet()) {
                if (!entry.getKey().equals(keyOf(read(info.primaryKey, entry.getValue())))) {
                    throw new RealmException("Primary key field '" + info.primaryKey.getName()
                            + "' cannot be changed after object was created.");
                }
            }
        }
    }

    // ---------------------------------------------------------------- rollback

    /** Every table's rows and every row's fields and lists, as at beginTransaction. */
    private final class Snapshot {
        final Map<Class<?>, ArrayList<Object>> rows = new HashMap<>();
        final Map<Class<?>, HashMap<Object, Object>> keys = new HashMap<>();
        final IdentityHashMap<Object, Object[]> fields = new IdentityHashMap<>();
        final IdentityHashMap<RealmList<?>, ArrayList<?>> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, Table> entry : tables.entrySet()) {
                Table table = entry.getValue();
                rows.put(entry.getKey(), new ArrayList<>(table.rows));
                keys.put(entry.getKey(), new HashMap<>(table.byKey));
                for (Object row : table.rows) {
                    Field[] all = table.info.all;
                    Object[] values = new Object[all.length];
                    for (int i = 0; i < all.length; i++) {
                        values[i] = read(all[i], row);
                        if (values[i] instanceof RealmList) {
                            lists.put((RealmList<?>) values[i], new ArrayList<>(((RealmList<?>) values[i]).elements));
                        }
                    }
                    fields.put(row, values);
                }
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void restore() {
            for (Map.Entry<Class<?>, Table> entry : tables.entrySet()) {
                for (Object row : entry.getValue().rows) {
                    if (!fields.containsKey(row)) {
                        ((RealmObject) row).realmDeleted = true;
                    }
                }
                ArrayList<Object> oldRows = rows.get(entry.getKey());
                entry.getValue().rows = oldRows == null ? new ArrayList<>() : oldRows;
                HashMap<Object, Object> oldKeys = keys.get(entry.getKey());
                entry.getValue().byKey = oldKeys == null ? new HashMap<>() : oldKeys;
            }
            for (Map.Entry<Object, Object[]> entry : fields.entrySet()) {
                Field[] all = ClassInfo.of(entry.getKey().getClass()).all;
                for (int i = 0; i < all.length; i++) {
                    write(all[i], entry.getKey(), entry.getValue()[i]);
                }
                ((RealmObject) entry.getKey()).realmDeleted = false;
            }
            for (Map.Entry<RealmList<?>, ArrayList<?>> entry : lists.entrySet()) {
                entry.getKey().elements.clear();
                ((RealmList) entry.getKey()).elements.addAll(entry.getValue());
            }
        }
    }

    // ---------------------------------------------------------------- model classes

    /** A model class's stored fields (declared fields of the class and its superclasses below RealmObject). */
    static final class ClassInfo {
        private static final Map<Class<?>, ClassInfo> CACHE = new ConcurrentHashMap<>();

        final Class<?> clazz;
        final Map<String, Field> byName = new LinkedHashMap<>();
        final List<Field> values = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final List<Field> lists = new ArrayList<>();
        final Field[] all;
        Field primaryKey;

        private ClassInfo(Class<?> clazz) {
            this.clazz = clazz;
            // Realm does not let one model class extend another, but this walk also collects
            // fields from any superclass that sits between the class and RealmObject.
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields marked with Realm's @Ignore annotation are not skipped here, so they
                    // are stored and copied like any other field.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    byName.put(field.getName(), field);
                    // When several fields carry @PrimaryKey, the last one found becomes the key,
                    // while Realm's annotation processor rejects a class with more than one.
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                    // Every RealmList is treated as a list of model objects, so saving a RealmList
                    // of strings or numbers, which Realm supports, fails with ClassCastException
                    // in copy.
                    if (RealmList.class.isAssignableFrom(field.getType())) {
                        lists.add(field);
                    } else if (RealmModel.class.isAssignableFrom(field.getType())) {
                        links.add(field);
                    } else {
                        values.add(field);
                    }
                }
            }
            all = byName.values().toArray(new Field[0]);
        }

        static ClassInfo of(Class<?> clazz) {
            return CACHE.computeIfAbsent(clazz, ClassInfo::new);
        }

        Field field(String fieldName) {
            Field field = byName.get(fieldName);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                        + clazz.getSimpleName() + "'.");
            }
            return field;
        }

        Object newInstance() {
            try {
                // The declared no-argument constructor is used even when it is private, while
                // Realm requires model classes to have a public one.
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
            }
        }
    }
}
