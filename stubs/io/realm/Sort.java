// Stand-in for Realm Java's io.realm.Sort: sort order of RealmQuery.sort in the in-memory store.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
