// Stand-in for Realm Java's io.realm.RealmObject, the base class of the app's models. An object is managed
// when the in-memory store (RealmStore) holds it: then its fields are the stored row.
package io.realm;

public abstract class RealmObject implements RealmModel {

    // transient: JSON and parcel code never see the store's bookkeeping
    transient RealmStore realmStore;
    transient boolean realmDeleted;

    protected RealmObject() {
    }

    /** Removes the object from its store, from every stored list and from every stored link to it. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realmStore.delete(this);
    }
}
