// Stand-in for Realm Java's io.realm.RealmResults: the rows a query of the in-memory store matched, as a
// snapshot taken by findAll (the app reads results at once; there are no listeners).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final ArrayList<E> rows;

    RealmResults(RealmStore store, List<E> rows) {
        this.store = store;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E last() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    /** Deletes every row of the results from the store; returns whether there was any. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        boolean any = !rows.isEmpty();
        for (E row : rows) {
            if (!((RealmObject) row).realmDeleted) {
                store.delete((RealmObject) row);
            }
        }
        rows.clear();
        return any;
    }
}
