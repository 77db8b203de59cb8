/*
 * Holds the state of a suspended PagedLoader.fetchPage call. invokeSuspend stores the resumed
 * value and re-enters fetchPage with this object as its continuation.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import groups.GroupState;
import paging.PagedLoader;

public final class GroupPageContinuation extends ContinuationImpl {
    /**
     * Keeps a GroupState across the suspension for use after fetchPage resumes.
     */
    public GroupState L$0;
    public Object result;
    public int label;
    public final PagedLoader this$0;

    public GroupPageContinuation(PagedLoader pagedLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = pagedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(0, this);
    }
}
