/*
 * Holds the state of a suspended NewsRepository2.isFiltered call. On resumption, invokeSuspend
 * stores the incoming value and re-enters isFiltered with this object as the continuation.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DownloadNameContinuation extends ContinuationImpl {
    /**
     * L$0 and name keep values that isFiltered reads back after it resumes.
     */
    public NewsRepository2 L$0;
    public Object result;
    public int label;
    public String name;
    public final NewsRepository2 this$0;

    public DownloadNameContinuation(NewsRepository2 newsRepository2, Continuation continuation) {
        super(continuation);
        this.this$0 = newsRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isFiltered(null, this);
    }
}
