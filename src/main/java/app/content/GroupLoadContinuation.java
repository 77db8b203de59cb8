/*
 * Keeps the state of a suspended BlogRepository.fetchMembers call. invokeSuspend records the value
 * it was resumed with and calls fetchMembers again, handing over this object and the step held in
 * label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GroupLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlogRepository this$0;

    public GroupLoadContinuation(BlogRepository blogRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = blogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMembers(this);
    }
}
