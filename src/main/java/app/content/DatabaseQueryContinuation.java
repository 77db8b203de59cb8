/*
 * Holds the state of a suspended PreferenceStore.load call. invokeSuspend records the resumed
 * value in result and re-enters load with this object, so load continues from the step stored in
 * label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import prefs.PreferenceStore;

public final class DatabaseQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceStore this$0;

    public DatabaseQueryContinuation(PreferenceStore preferenceStore, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
