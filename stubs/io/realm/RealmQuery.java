// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store: a builder that changes itself and
// returns itself. Conditions are ANDed; or() splits the current group; beginGroup/endGroup nest.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E> {

    private interface Condition {
        boolean matches(Object row);
    }

    /** Either-or of conjunctions. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        void add(Condition condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean matches(Object row) {
            for (List<Condition> all : alternatives) {
                boolean matched = true;
                for (Condition condition : all) {
                    if (!condition.matches(row)) {
                        matched = false;
                        break;
                    }
                }
                if (matched) {
                    return true;
                }
            }
            return false;
        }
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final RealmStore.ClassInfo info;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        this.info = RealmStore.ClassInfo.of(clazz);
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE) {
            String lower = value.toLowerCase(Locale.ROOT);
            return where(fieldName, v -> v != null && v.toString().toLowerCase(Locale.ROOT).contains(lower));
        }
        return where(fieldName, v -> v != null && v.toString().contains(value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, v -> v != null);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        // A value that is not a String is cast to Collection, so a byte[] field throws
        // ClassCastException here, though Realm's isNotEmpty also accepts binary fields.
        return where(fieldName, v -> v != null && !(v instanceof String ? ((String) v).isEmpty() : ((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = info.field(fieldName);
        Comparator<Object> comparator = (a, b) -> compareValues(RealmStore.read(field, a), RealmStore.read(field, b));
        order = sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<Object> matched = new ArrayList<>();
        for (Object row : store.rows(clazz)) {
            if (groups.peek().matches(row)) {
                matched.add(row);
            }
        }
        if (order != null) {
            Collections.sort(matched, order);
        }
        return new RealmResults<>(store, (List<E>) matched);
    }

    /** The first match in sort order, or in stored order when unsorted; null when nothing matches. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    private RealmQuery<E> where(String fieldName, ValueTest test) {
        // Only a field declared on the queried class is found, so a dotted path through a link,
        // which Realm's queries accept, throws IllegalArgumentException here.
        Field field = info.field(fieldName);
        groups.peek().add(row -> test.test(RealmStore.read(field, row)));
        return this;
    }

    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored == null ? value == null : stored.equals(value);
    }

    /** Nulls first; strings case-insensitively, lower case before upper case on a tie (a A b B). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String) {
            String first = (String) a;
            String second = (String) b;
            int ignoringCase = String.CASE_INSENSITIVE_ORDER.compare(first, second);
            if (ignoringCase != 0) {
                return ignoringCase;
            }
            return second.compareTo(first);
        }
        return ((Comparable) a).compareTo(b);
    }
}
