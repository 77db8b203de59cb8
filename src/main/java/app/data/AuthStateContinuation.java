package app.data;

import app.dallenex.support.AppHelper;

public final class AuthStateContinuation extends fe.c_2 {
    public Object _result;
    public int durationMillis;
    public final AppHelper owner;

    public AuthStateContinuation(AppHelper owner, de.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and sets the top state bit, then re-enters signInAnonymously2 with
     * this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        this.durationMillis |= 0x80000000;
        return owner.signInAnonymously2(this);
    }
}
