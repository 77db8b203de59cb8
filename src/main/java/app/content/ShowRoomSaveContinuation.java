/*
 * Holds the state of a suspended AppUpdateTracker.fetchUpdateInfo call. invokeSuspend saves the
 * resumed value and calls fetchUpdateInfo again with this object.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShowRoomSaveContinuation extends ContinuationImpl {
    /**
     * L$0 keeps an AppUpdateTracker across the suspension for fetchUpdateInfo to use after it
     * resumes.
     */
    public AppUpdateTracker L$0;
    public Object result;
    public int label;
    public final AppUpdateTracker this$0;

    public ShowRoomSaveContinuation(AppUpdateTracker appUpdateTracker, Continuation continuation) {
        super(continuation);
        this.this$0 = appUpdateTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUpdateInfo(null, this);
    }
}
