/*
 * Holds the state of a suspended BlogRepository.fetchBlogs call. invokeSuspend stores the value it
 * was resumed with and calls fetchBlogs again with this object, whose label tells it where to
 * continue.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShowRoomLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlogRepository this$0;

    public ShowRoomLoadContinuation(BlogRepository blogRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = blogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBlogs(null, 0, false, null, this);
    }
}
