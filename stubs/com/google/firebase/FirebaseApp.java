// Stand-in for Firebase (com.google.firebase): FirebaseApp, the default app. See README, "Stand-ins".
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final FirebaseOptions options;

    private FirebaseApp(Context applicationContext, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp != null) {
                return defaultApp;
            }
        }
        FirebaseOptions options = FirebaseOptions.fromResource(context);
        // Without google_app_id resources this still makes a default app with empty options,
        // whereas Firebase's initializeApp(Context) returns null and creates no default app.
        return initializeApp(context, options != null ? options : new FirebaseOptions.Builder().build());
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        synchronized (LOCK) {
            if (defaultApp != null) {
                throw new IllegalStateException("FirebaseApp name " + DEFAULT_APP_NAME + " already exists!");
            }
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context, options);
            return defaultApp;
        }
    }

    /**
     * The default app. Like Firebase's start-up provider, which initializes it when the process
     * starts, this initializes it from the running application when nothing has yet.
     */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                android.app.Application application = android.app.ActivityThread.currentApplication();
                if (application == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                            + "Make sure to call FirebaseApp.initializeApp(Context) first.");
                }
                FirebaseOptions options = FirebaseOptions.fromResource(application);
                defaultApp = new FirebaseApp(application, options != null ? options : new FirebaseOptions.Builder().build());
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /** An app is never deleted here, so this always passes. */
    public void checkNotDeleted() {
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
