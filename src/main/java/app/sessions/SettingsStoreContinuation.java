/*
 * Resumes SettingsStore.updateSettings by storing the result, setting the sign bit of label and
 * calling updateSettings again with null for both leading arguments and itself as the
 * continuation.
 */
package app.sessions;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class SettingsStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore store;

    public SettingsStoreContinuation(SettingsStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return store.updateSettings(null, null, this);
    }
}
