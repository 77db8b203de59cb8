/*
 * Saves the state of a suspended SyncTask.refresh call. invokeSuspend puts the resumed value in
 * result and re-enters refresh with this object, so refresh picks up at the step recorded in
 * label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ArticleSourceContinuation extends ContinuationImpl {
    public SyncTask L$0;
    public Object result;
    public int label;
    public final SyncTask this$0;

    public ArticleSourceContinuation(SyncTask syncTask, Continuation continuation) {
        super(continuation);
        this.this$0 = syncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
