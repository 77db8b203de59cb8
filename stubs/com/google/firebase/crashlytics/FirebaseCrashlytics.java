// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, FirebaseCrashlytics):
// logs the non-fatal exceptions it is given; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics(stand-in)";
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal on " + Thread.currentThread().getName(), throwable);
    }
}
