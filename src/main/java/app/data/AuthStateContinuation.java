/*
 * Holds the suspended state of AppHelper.signInAnonymously2; resuming it stores the result and
 * calls that method again with this continuation.
 */
package app.data;

import app.dallenex.support.AppHelper;

public final class AuthStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object _result;
    public int durationMillis;
    public final AppHelper owner;

    public AuthStateContinuation(AppHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        // Sets bit 31 and keeps the low bits unchanged.
        this.durationMillis |= 0x80000000;
        return owner.signInAnonymously2(this);
    }
}
