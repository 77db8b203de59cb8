/*
 * Holds the state of a suspended NewsSyncRepository.resubscribeMembers call. invokeSuspend stores
 * the resumed value and re-enters resubscribeMembers with this object, so it continues at the
 * recorded label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class MemberListContinuation extends ContinuationImpl {
    public NewsSyncRepository L$0;
    /**
     * L$0 through L$3 keep the repository, two objects and an Iterator for resubscribeMembers to
     * read back after it resumes.
     */
    public Object L$1;
    public Iterator L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final NewsSyncRepository this$0;

    public MemberListContinuation(NewsSyncRepository newsSyncRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = newsSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resubscribeMembers(this);
    }
}
