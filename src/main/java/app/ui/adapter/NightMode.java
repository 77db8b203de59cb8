package app.ui.adapter;

import android.app.Application;
import android.os.Build;

/** Whether the app's theme is in night mode (API 30 and above report it; earlier ones say false). */
public final class NightMode {
    private NightMode() {
    }

    public static boolean isNightMode(Application application) {
        if (Build.VERSION.SDK_INT >= 30) {
            return application.getTheme().getResources().getConfiguration().isNightModeActive();
        }
        return false;
    }
}
