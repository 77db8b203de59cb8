/*
 * Holds one process-wide coroutine dispatcher, built once when the class initializes. Because it
 * wraps a single-thread executor, coroutines dispatched to it run one at a time, in the order
 * their tasks are queued.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder implements io.realm.RealmModel {
    // Dispatcher backed by a single worker thread.
    public static final ExecutorCoroutineDispatcher executor;

    static {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Throws if the factory returned null, before any dispatcher is created.
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor(...)");
        executor = ExecutorsKt.from(executorService);
    }
}
