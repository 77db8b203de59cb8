package app.content;

import continuations.BaseContinuation;
import coroutines.Continuation2;
import prefs.PreferenceStore;

/**
 * Holds the suspended state of PreferenceStore.load between suspensions.
 */
public final class DatabaseQueryContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceStore this$0;

    public DatabaseQueryContinuation(PreferenceStore preferenceStore, Continuation2 continuation) {
        super(continuation);
        this.this$0 = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with this object so it continues from the saved label rather than
        // starting over.
        return this.this$0.load(this);
    }
}
