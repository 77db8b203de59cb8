/*
 * Holds the state of a suspended MemberImageCache.downloadAll call. invokeSuspend records the
 * resumed value and calls downloadAll again with this object, which continues from the step in
 * label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MemberSourceContinuation extends ContinuationImpl {
    public MemberImageCache L$0;
    public Object result;
    public int label;
    public final MemberImageCache this$0;

    public MemberSourceContinuation(MemberImageCache memberImageCache, Continuation continuation) {
        super(continuation);
        this.this$0 = memberImageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadAll(this);
    }
}
