/*
 * Keeps the state of a suspended BlogRepository.isBlogRead call. On resumption, the value goes
 * into result and isBlogRead is re-entered with this object as its continuation.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShowRoomNameContinuation extends ContinuationImpl {
    /**
     * L$0 and name keep values that isBlogRead reads back after it resumes.
     */
    public BlogRepository L$0;
    public Object result;
    public int label;
    public String name;
    public final BlogRepository this$0;

    public ShowRoomNameContinuation(BlogRepository blogRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = blogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isBlogRead(null, this);
    }
}
