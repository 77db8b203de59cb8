/*
 * Carries a suspended SettingsLoader.load call and a saved loader. Resuming stores the result,
 * sets the sign bit of label and re-enters load with this object.
 */
package app.sessions;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class SettingsContinuation extends ContinuationImpl {
    public SettingsLoader savedLoader;
    public Object result;
    public int label;
    public final SettingsLoader loader;

    public SettingsContinuation(SettingsLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return loader.load(this);
    }
}
