/*
 * Supplies session settings read from the app's manifest meta-data bundle, which is taken once at
 * construction. Each getter returns null when its key is absent, so callers can tell an unset
 * value from a set one, and the remote fetch does nothing.
 */
package app.sessions;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import core.Unit;

import coroutines.Continuation;

import support.Durations;

import time.Duration;
import time.DurationUnit;

public final class MetaDataSessionConfigs implements SessionConfigSource {
    public final Bundle metaData;

    public MetaDataSessionConfigs(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in; a
            // null bundle becomes Bundle.EMPTY so the getters need no null checks.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metaData = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable e) {
            // Lookup failures such as NameNotFoundException propagate unchanged but undeclared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Double getSamplingRate() {
        BaseBundle metaData = this.metaData;
        return metaData.containsKey("firebase_sessions_sampling_rate")
                ? Double.valueOf(metaData.getDouble("firebase_sessions_sampling_rate")) : null;
    }

    @Override
    public final Duration getRestartTimeout() {
        BaseBundle metaData = this.metaData;
        Duration duration;
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The meta-data value is in whole seconds; for example, 1800 becomes a 30-minute
            // Duration.
            long value = Durations.toDuration(metaData.getInt("firebase_sessions_sessions_restart_timeout"),
                    DurationUnit.SECONDS);
            duration = new Duration(value);
        } else {
            duration = null;
        }
        return duration;
    }

    @Override
    public final Boolean getSessionEnabled() {
        BaseBundle metaData = this.metaData;
        return metaData.containsKey("firebase_sessions_enabled")
                ? Boolean.valueOf(metaData.getBoolean("firebase_sessions_enabled")) : null;
    }

    @Override
    public final Object fetchRemoteConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
