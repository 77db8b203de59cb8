/*
 * Keeps the state of a suspended NewsRepository.isNewsRead call. On resumption, the incoming value
 * goes into result and isNewsRead is re-entered with this object as its continuation.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelNameContinuation extends ContinuationImpl {
    /**
     * L$0 and name carry values across the suspension so isNewsRead can use them after it resumes.
     */
    public NewsRepository L$0;
    public Object result;
    public int label;
    public String name;
    public final NewsRepository this$0;

    public ChannelNameContinuation(NewsRepository newsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isNewsRead(null, this);
    }
}
