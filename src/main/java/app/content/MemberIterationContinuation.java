/*
 * Keeps the state of a suspended NewsSyncRepository.subscribeNews call. On resumption, the
 * incoming value goes into result and subscribeNews is called again with this object as its
 * continuation.
 */
package app.content;

import com.normeto.sakamichihouse.domain.model.Member;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class MemberIterationContinuation extends ContinuationImpl {
    public NewsSyncRepository L$0;
    /**
     * L$1 and L$2 keep an Iterator and a Member across the suspension, so subscribeNews can read
     * them back after it resumes.
     */
    public Iterator L$1;
    public Member L$2;
    public Object result;
    public int label;
    public final NewsSyncRepository this$0;

    public MemberIterationContinuation(NewsSyncRepository newsSyncRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = newsSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.subscribeNews(this);
    }
}
