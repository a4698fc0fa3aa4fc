// Stand-in for Realm Java's io.realm.Realm (the offline cache; its native runtime can't run here).
// A real in-process store: objects of RealmObject subclasses are kept per class in memory for the
// life of the process, written in transactions (rolled back when the transaction throws) and read
// through RealmQuery. Rows returned by queries are the stored ("managed") objects; copyToRealm*
// stores a copy of what it is given and copyFromRealm hands out copies. Fields marked @Ignore are
// not kept.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm implements Closeable {

    /** Runs inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final Set<Realm> OPEN = new LinkedHashSet<>();
    private static final ThreadLocal<Boolean> IN_TRANSACTION = new ThreadLocal<>();

    private final Handler handler;
    private final List<RealmResults<?>> watched = new ArrayList<>();
    private volatile boolean closed;

    private Realm() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static Realm getDefaultInstance() {
        Realm realm = new Realm();
        synchronized (LOCK) {
            OPEN.add(realm);
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction at once on this thread; a thrown exception undoes its writes. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (Boolean.TRUE.equals(IN_TRANSACTION.get())) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (LOCK) {
            Map<Class<?>, List<RealmObject>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : STORE.entrySet()) {
                before.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            IN_TRANSACTION.set(Boolean.TRUE);
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                STORE.clear();
                STORE.putAll(before);
                throw e;
            } finally {
                IN_TRANSACTION.remove();
            }
        }
        notifyChanged();
    }

    /** Stores a copy of the object, replacing the row with the same primary key; returns the stored row. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (!Boolean.TRUE.equals(IN_TRANSACTION.get())) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            E stored = copy(object);
            List<RealmObject> rows = rowsOf(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = read(key, object);
                for (int i = 0; i < rows.size(); i++) {
                    if (RealmQuery.same(read(key, rows.get(i)), id)) {
                        rows.set(i, stored);
                        return stored;
                    }
                }
            }
            rows.add(stored);
            return stored;
        }
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        synchronized (LOCK) {
            return copy(object);
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        synchronized (LOCK) {
            for (E object : objects) {
                copies.add(copy(object));
            }
        }
        return copies;
    }

    /** All instances read the same store, so there is nothing to catch up on. */
    public void refresh() {
        checkOpen();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        synchronized (LOCK) {
            closed = true;
            watched.clear();
            OPEN.remove(this);
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Results with a change listener: delivered once now (async query done) and after each commit. */
    void watch(final RealmResults<?> results, boolean deliverNow) {
        synchronized (LOCK) {
            if (!watched.contains(results)) {
                watched.add(results);
            }
        }
        if (deliverNow) {
            post(results);
        }
    }

    private void post(final RealmResults<?> results) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!closed) {
                    results.reload();
                    results.deliver();
                }
            }
        });
    }

    private static void notifyChanged() {
        List<Realm> open;
        synchronized (LOCK) {
            open = new ArrayList<>(OPEN);
        }
        for (Realm realm : open) {
            List<RealmResults<?>> list;
            synchronized (LOCK) {
                list = new ArrayList<>(realm.watched);
            }
            for (RealmResults<?> results : list) {
                realm.post(results);
            }
        }
    }

    static List<RealmObject> rowsOf(Class<?> clazz) {
        List<RealmObject> rows = STORE.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            STORE.put(clazz, rows);
        }
        return rows;
    }

    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = clazz; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class)
                        || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : storedFields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : storedFields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E source) {
        try {
            Constructor<?> ctor = source.getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            E target = (E) ctor.newInstance();
            for (Field f : storedFields(source.getClass())) {
                f.set(target, f.get(source));
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
    }
}
