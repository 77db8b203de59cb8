/*
 * Holds the state of a suspended CurationRepository.fetchCurations call. invokeSuspend saves the
 * value it was resumed with and calls fetchCurations again with this object, whose label selects
 * the next step.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MemberLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CurationRepository this$0;

    public MemberLoadContinuation(CurationRepository curationRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = curationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCurations(null, 0, false, this);
    }
}
