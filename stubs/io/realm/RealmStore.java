// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
// The store itself: records kept in memory per model class (and per primary key where the class
// names one), for the life of the process. Write transactions are serialized by one lock; a
// cancelled transaction restores what was there at its start.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    static synchronized void clear() {
        STORES.clear();
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getRealmFileName(), k -> new RealmStore());
    }

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    final class Transaction {
        private final Map<Class<?>, List<Object>> before = snapshot();

        void commit() {
            writeLock.unlock();
        }

        /**
         * Restores only which objects each class held, so fields set on stored objects during the
         * transaction stay changed, whereas Realm's cancelTransaction undoes every write made in
         * it.
         */
        void cancel() {
            synchronized (tables) {
                tables.clear();
                tables.putAll(before);
            }
            writeLock.unlock();
        }
    }

    Transaction begin() {
        writeLock.lock();
        return new Transaction();
    }

    private Map<Class<?>, List<Object>> snapshot() {
        synchronized (tables) {
            Map<Class<?>, List<Object>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            return copy;
        }
    }

    /** The rows of one class, as they are now. */
    List<Object> rows(Class<?> clazz) {
        synchronized (tables) {
            List<Object> rows = tables.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
    }

    void insert(Object object, boolean update) {
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        synchronized (tables) {
            List<Object> rows = tables.computeIfAbsent(clazz, k -> new ArrayList<>());
            if (key != null) {
                Object value = read(key, object);
                for (int i = 0; i < rows.size(); i++) {
                    if (Objects.equals(read(key, rows.get(i)), value)) {
                        if (!update) {
                            // Realm reports a duplicate key with
                            // RealmPrimaryKeyConstraintException rather than
                            // IllegalArgumentException.
                            throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
                        }
                        rows.set(i, object);
                        return;
                    }
                }
            }
            rows.add(object);
        }
    }

    void delete(Class<?> clazz) {
        synchronized (tables) {
            tables.remove(clazz);
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
