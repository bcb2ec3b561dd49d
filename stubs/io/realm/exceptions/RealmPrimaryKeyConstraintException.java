// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException: copyToRealm and
// createObject of the in-memory store throw it when the primary key value is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
