package app.content;

import crashreport.CodecBase;
import dispatch.ExecutorDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder implements io.realm.k0_2 {
    // Dispatcher backed by a single worker thread.
    public static final ExecutorDispatcher executor;

    static {
        // Submitted tasks run one at a time in submission order and never overlap.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        CodecBase.requireNotNullNamed(executorService, "newSingleThreadExecutor(...)");
        executor = new ExecutorDispatcher(executorService);
    }
}
