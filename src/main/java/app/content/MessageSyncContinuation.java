/*
 * Holds the state of a suspended HttpRequest.sync call. On resumption, the value is saved in
 * result and sync is called again with this object as its continuation.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import requests.HttpRequest;

public final class MessageSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpRequest this$0;

    public MessageSyncContinuation(HttpRequest request, Continuation continuation) {
        super(continuation);
        this.this$0 = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(this);
    }
}
