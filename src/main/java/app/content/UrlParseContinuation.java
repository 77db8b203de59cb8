/*
 * Keeps the state of a suspended PreferenceStore.parse call. On resumption, invokeSuspend stores
 * the incoming value in result and calls parse again with this object, so parse continues from the
 * step recorded in label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import prefs.PreferenceStore;

import java.net.MalformedURLException;

public final class UrlParseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceStore this$0;

    public UrlParseContinuation(PreferenceStore preferenceStore, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parse(null, null, null, this);
    }
}
