/*
 * Keeps the state of a suspended ValueHolder.fetchMembers call. invokeSuspend records the resumed
 * value and re-enters fetchMembers with this object, so it continues at the step stored in label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.holder.ValueHolder;

public final class RealmSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueHolder this$0;

    public RealmSyncContinuation(ValueHolder valueHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMembers(this);
    }
}
