/*
 * Holds the Executor to run work on, substituting ExecutorPool.DEFAULT when the constructor is
 * given null.
 */
package app.storage;

import java.util.concurrent.Executor;

import threading.ExecutorPool;

public final class ExecutorHolder {

    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        if (executor == null) {
            this.executor = ExecutorPool.DEFAULT;
        } else {
            this.executor = executor;
        }
    }
}
