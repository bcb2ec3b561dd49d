// Stand-in for Realm Java's io.realm.ImportFlag: accepted by copyToRealm/copyToRealmOrUpdate of the in-memory
// store, which writes every field either way.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
