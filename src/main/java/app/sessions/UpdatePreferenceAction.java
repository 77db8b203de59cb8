/*
 * Suspend lambda that edits one key in a MutablePreferences and hands the edited preferences to
 * its SettingsStore. create copies key, store and value into a new instance bound to the
 * preferences, invoke runs that instance at once, and invokeSuspend performs the write.
 */
package app.sessions;

import common.Utils;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import prefs.Key;
import prefs.MutablePreferences;

public final class UpdatePreferenceAction extends SuspendLambda implements Function2 {
    public Object preferences;
    public final Object value;
    public final Key key;
    public final SettingsStore store;

    public UpdatePreferenceAction(Key key, SettingsStore store, Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.store = store;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        UpdatePreferenceAction action = new UpdatePreferenceAction(key, store, value, continuation);
        action.preferences = preferences;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The preferences argument must be a MutablePreferences; invoke returns Unit itself rather
        // than the result of invokeSuspend.
        UpdatePreferenceAction action = (UpdatePreferenceAction) create((MutablePreferences) preferences,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Key key = this.key;
        Object value = this.value;
        // A non-null value is written through set; removal edits map directly, so checkNotFrozen
        // is called by hand first.
        if (value != null) {
            preferences.set(key, value);
        } else {
            // A null value removes the key
            preferences.checkNotFrozen();
            preferences.map.remove(key);
        }
        // Runs after both set and remove, so every call ends with the store receiving the edited
        // preferences.
        SettingsStore.applyPreferences(store, preferences);
        return Unit.INSTANCE;
    }
}
