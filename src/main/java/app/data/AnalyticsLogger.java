package app.data;

import android.os.Bundle;

import app.analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public final class AnalyticsLogger {

    public final FirebaseAnalytics analytics;

    public AnalyticsLogger() {
        // lazily create the shared FirebaseAnalytics instance
        if (l8.a_2.a == null) {
            // The second null check under the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (l8.a_2.b) {
                if (l8.a_2.a == null) {
                    f8.h_2 app = f8.h_2.d();
                    app.a();
                    l8.a_2.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        FirebaseAnalytics instance = l8.a_2.a;
        Intrinsics.checkNotNull(instance);
        this.analytics = instance;
    }

    public final void logEvent(AnalyticsEvent event, Bundle extrasBundle) {
        String tName = event.name();
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes the name independent of the device locale, so LOGIN becomes login even
        // under a Turkish locale.
        String lowercaseName = tName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercaseName, "toLowerCase(...)");

        analytics.a.zza(lowercaseName, extrasBundle);
    }
}
