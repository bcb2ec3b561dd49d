// Stand-in for Realm Java's io.realm.FieldAttribute: attribute of a field added through RealmObjectSchema.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
