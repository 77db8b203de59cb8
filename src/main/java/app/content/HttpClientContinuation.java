/*
 * Keeps the state of a suspended MediaStoreSaver.loadUri call. On resumption, the incoming value
 * is saved in result and loadUri is called again with this object, so it continues from label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HttpClientContinuation extends ContinuationImpl {
    /**
     * L$0 keeps a MediaStoreSaver across the suspension for loadUri to read back.
     */
    public MediaStoreSaver L$0;
    public Object result;
    public int label;
    public final MediaStoreSaver this$0;

    public HttpClientContinuation(MediaStoreSaver mediaStoreSaver, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaStoreSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUri(null, this);
    }
}
