/*
 * Keeps the state of a suspended CurationRepository.isCurationRead call. On resumption, the value
 * is put in result and isCurationRead is re-entered with this object.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MemberNameContinuation extends ContinuationImpl {
    /**
     * L$0 and name carry values that isCurationRead needs after it resumes.
     */
    public CurationRepository L$0;
    public Object result;
    public int label;
    public String name;
    public final CurationRepository this$0;

    public MemberNameContinuation(CurationRepository curationRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = curationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isCurationRead(null, this);
    }
}
