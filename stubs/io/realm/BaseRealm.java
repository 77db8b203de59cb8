// Stand-in for Realm (io.realm): its native store can't load on this JVM. See README, "Stand-ins".
package io.realm;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseRealm implements java.io.Closeable {
    /** Set once by Realm.init. */
    public static Context applicationContext;

    /** Runs asynchronous write transactions, one at a time (Realm's own write executor). */
    public static final ThreadPoolExecutor WRITE_EXECUTOR =
            new ThreadPoolExecutor(1, 1, 3L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread t = new Thread(r, "RealmWriteExecutor");
                t.setDaemon(true);
                return t;
            });

    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private RealmStore.Transaction transaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Checks only that the instance is open, whereas Realm also throws when an instance is used on
     * a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isInTransaction() {
        return !closed && transaction != null;
    }

    public void beginTransaction() {
        checkIfValid();
        if (transaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        transaction = store.begin();
    }

    public void commitTransaction() {
        checkIfInTransaction();
        RealmStore.Transaction t = transaction;
        transaction = null;
        t.commit();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        RealmStore.Transaction t = transaction;
        transaction = null;
        t.cancel();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (transaction != null) {
            cancelTransaction();
        }
        closed = true;
    }
}
