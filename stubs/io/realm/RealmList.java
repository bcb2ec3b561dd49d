// Stand-in for Realm Java's io.realm.RealmList. Unmanaged it is a plain list; held by a stored object it is
// managed: then add/set need a write transaction and store the element (update by primary key, else insert),
// as Realm does.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;

public class RealmList<E> extends AbstractList<E> {

    final ArrayList<E> elements = new ArrayList<>();
    transient RealmStore store;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int location, E element) {
        elements.add(location, managedElement(element));
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        return elements.set(location, managedElement(element));
    }

    @Override
    public E remove(int location) {
        checkWritable();
        modCount++;
        return elements.remove(location);
    }

    private E managedElement(E element) {
        checkWritable();
        if (store == null) {
            return element;
        }
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        @SuppressWarnings("unchecked")
        E managed = (E) store.adopt((RealmModel) element, new java.util.IdentityHashMap<Object, Object>());
        return managed;
    }

    private void checkWritable() {
        if (store != null) {
            store.checkInTransaction();
        }
    }
}
