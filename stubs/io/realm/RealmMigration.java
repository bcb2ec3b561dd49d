// Stand-in for Realm Java's io.realm.RealmMigration: run by the in-memory store when a store of an older
// schema version is opened.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
