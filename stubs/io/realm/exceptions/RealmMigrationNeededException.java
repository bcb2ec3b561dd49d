// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException: the in-memory store throws
// it when a store of an older schema version is opened with a configuration that has no migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(canonicalRealmPath + ": " + detailMessage);
    }
}
