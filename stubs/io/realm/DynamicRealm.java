// Stand-in for Realm Java's io.realm.DynamicRealm: what a RealmMigration is handed by the in-memory store,
// giving access to the store's RealmSchema.
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    /**
     * Opens the store of the configuration without running a migration; a store that does not exist yet is
     * created with the configuration's schema version.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmStore.openWithoutMigration(configuration));
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public void close() {
    }
}
