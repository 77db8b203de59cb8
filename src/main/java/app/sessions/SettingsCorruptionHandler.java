/*
 * Handles a corrupted settings DataStore: it logs a warning that names the current process and
 * attaches the error, then returns empty preferences to take the place of the unreadable data.
 */
package app.sessions;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import prefs.MutablePreferences;

import process.ProcessNames;

import store.ErrorWrapper;

public final class SettingsCorruptionHandler extends Lambda implements Function1 {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    @Override
    public final Object invoke(Object o) {
        ErrorWrapper ex = (ErrorWrapper) o;
        StringBuilder builder = new StringBuilder("CorruptionException in settings DataStore in ");
        int sdk = Build.VERSION.SDK_INT;
        String processName;
        // API 33 and up ask Process directly, and API 28 to 32 use Application.getProcessName.
        // Older releases, or a null name, fall back to ProcessNames.current, with an empty string
        // if that is null too.
        if (sdk >= 33) {
            processName = android.os.Process.myProcessName();
        } else if (sdk < 28 || (processName = Application.getProcessName()) == null) {
            processName = ProcessNames.current();
            if (processName == null) {
                processName = "";
            }
        }
        Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ex);
        // Replace the corrupted settings with an empty set
        return new MutablePreferences(true);
    }

    public SettingsCorruptionHandler(int arity) {
        super(arity);
    }
}
