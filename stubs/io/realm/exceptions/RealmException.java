// Stand-in for Realm Java's io.realm.exceptions.RealmException: raised by the in-memory store when a
// managed object's primary key was changed.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
