/*
 * Holds the state of a suspended NewsRepository.fetchNews call. invokeSuspend records the value it
 * was resumed with and calls fetchNews again with this object, whose label tells fetchNews which
 * step to continue from.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewsRepository this$0;

    public ChannelLoadContinuation(NewsRepository newsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchNews(null, 0, false, this);
    }
}
