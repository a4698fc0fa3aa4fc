// Stand-in for Realm Java's io.realm.RealmResults: the rows a RealmQuery found in the in-memory
// store of Realm.java, as a List (sorted as the query asked), with max() and change listeners.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final boolean async;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private volatile List<E> rows;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.async = async;
        this.rows = query.run();
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** The largest value of a numeric field, or null when there are no rows. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Field f = Realm.field(row.getClass(), fieldName);
            Object v = Realm.read(f, row);
            if (v instanceof Number && (max == null || RealmQuery.compareValues(v, max) > 0)) {
                max = (Number) v;
            }
        }
        return max;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.checkOpen();
        boolean first;
        synchronized (listeners) {
            first = listeners.isEmpty();
            listeners.add(listener);
        }
        realm.watch(this, async && first);
    }

    void reload() {
        rows = query.run();
    }

    void deliver() {
        List<RealmChangeListener<RealmResults<E>>> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (RealmChangeListener<RealmResults<E>> l : copy) {
            if (realm.isClosed()) {
                return;
            }
            l.onChange(this);
        }
    }
}
