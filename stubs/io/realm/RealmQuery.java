// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store of Realm.java. Conditions
// are joined with AND; or() starts a new AND group (AND binds tighter than OR, as in Realm).
// equalTo/notEqualTo/in/between compare the stored field of that name; sort orders by one field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean test(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Condition>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, value, true);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, value, true);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(field, value, true);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, value, true);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return add(field, value, false);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return add(field, value, false);
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return add(field, value, false);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return in(field, (Object[]) values);
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, (Object[]) values);
    }

    private RealmQuery<E> in(String field, final Object[] values) {
        final Field f = Realm.field(clazz, field);
        return add(new Condition() {
            @Override
            public boolean test(Object row) {
                Object v = Realm.read(f, row);
                for (Object candidate : values) {
                    if (same(v, candidate)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> between(String field, final long from, final long to) {
        final Field f = Realm.field(clazz, field);
        return add(new Condition() {
            @Override
            public boolean test(Object row) {
                Object v = Realm.read(f, row);
                return v instanceof Number && ((Number) v).longValue() >= from && ((Number) v).longValue() <= to;
            }
        });
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        if (groups.get(groups.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        groups.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        Realm.field(clazz, field);
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, false);
    }

    /** The results are filled at once; a change listener added to them is called on this thread's looper. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        synchronized (Realm.LOCK) {
            for (RealmObject row : Realm.rowsOf(clazz)) {
                if (matches(row)) {
                    found.add((E) row);
                }
            }
        }
        if (sortField != null) {
            final Field f = Realm.field(clazz, sortField);
            final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
            Collections.sort(found, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    return sign * compareValues(Realm.read(f, a), Realm.read(f, b));
                }
            });
        }
        return found;
    }

    private boolean matches(Object row) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition c : group) {
                if (!c.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> add(String field, final Object value, final boolean equal) {
        final Field f = Realm.field(clazz, field);
        return add(new Condition() {
            @Override
            public boolean test(Object row) {
                return same(Realm.read(f, row), value) == equal;
            }
        });
    }

    private RealmQuery<E> add(Condition condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
