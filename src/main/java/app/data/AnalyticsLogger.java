/*
 * Forwards app events to Firebase Analytics: the constructor binds the default FirebaseApp's
 * analytics instance, and logEvent sends an AnalyticsEvent constant's lowercased name with the
 * caller's Bundle of parameters.
 */
package app.data;

import android.os.Bundle;

import app.analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public final class AnalyticsLogger {

    public final FirebaseAnalytics analytics;

    public AnalyticsLogger() {
        // the shared FirebaseAnalytics instance of the default app
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        Intrinsics.checkNotNull(instance);
        this.analytics = instance;
    }

    public final void logEvent(AnalyticsEvent event, Bundle extrasBundle) {
        String tName = event.name();
        Locale locale = Locale.ROOT;
        // Locale.ROOT avoids device-locale casing rules, so a constant named APP_OPEN is sent as
        // app_open.
        String lowercaseName = tName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercaseName, "toLowerCase(...)");

        analytics.logEvent(lowercaseName, extrasBundle);
    }
}
