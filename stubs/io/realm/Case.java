// Stand-in for Realm Java's io.realm.Case: whether RealmQuery.contains of the in-memory store ignores case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
