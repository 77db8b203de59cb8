/*
 * Decides when to ask the user for an in-app Play review and, in a second role, reads package
 * version data and checks Google Play services for Firebase messaging. The no-argument constructor
 * sets up the review role: recordTap counts reads in the MAIN preferences, and refresh starts the
 * review flow once reads and elapsed days pass their limits. The Context constructor sets up the
 * messaging role, where getVersionCode loads version data lazily and isIidServiceAvailable caches
 * its result in reviewState.
 */
package app.review;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import app.data.AnalyticsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import app.util.AppContextHolder;
import app.compat2.CompatHelper;

import com.normeto.sakamichihouse.DallenexHouseApplication;

import core.AppContextProvider;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class InAppReviewManager {

    // Preferences holder, or the version code once loaded
    public Object state;
    public final Object context;

    public Object versionName;

    // Blog reads needed before a review request
    public int readThreshold;
    // Days between review requests, or the IID implementation state
    public int reviewState;

    /**
     * Review role: state holds the preferences holder, and readThreshold and reviewState both
     * start at 30, so refresh needs more than 30 reads and at least 30 days.
     */
    public InAppReviewManager() {
        Application app = DallenexHouseApplication.instance;
        Application application = (Application) AppContextProvider.get();
        this.state = new AppContextHolder(application);
        this.context = new CompatHelper();
        this.versionName = new AnalyticsLogger();
        this.readThreshold = 30;
        this.reviewState = 30;
    }

    /**
     * Messaging role: state stays null until getVersionCode fills it, and reviewState 0 means Play
     * services have not yet been confirmed.
     */
    public InAppReviewManager(Context context) {
        this.reviewState = 0;
        this.context = context;
    }


    /**
     * Returns the application id unchanged unless it starts with "1:", in which case the second
     * colon-separated part is returned, so "1:123:android:abc" gives "123"; returns null when that
     * part is missing or empty.
     */
    public static String getSenderId(FirebaseApp firebaseApp) {
        FirebaseOptions options = firebaseApp.getOptions();
        String senderId = null; // the Firebase options stand-in carries no sender id
        if (senderId != null) {
            return senderId;
        }

        String applicationId = firebaseApp.getOptions().getApplicationId();
        if (!applicationId.startsWith("1:")) {
            return applicationId;
        }

        // The sender id is the second ":"-separated part of the application id
        String[] split = applicationId.split(":");
        if (split.length < 2) {
            return null;
        }
        String projectNumber = split[1];
        if (projectNumber.isEmpty()) {
            return null;
        }
        return projectNumber;
    }

    /**
     * Loads on first use; if the package lookup fails, state stays null, null is returned and the
     * next call tries again.
     */
    public final synchronized String getVersionCode() {

        if ((String) this.state == null) {
            loadVersionInfo();
        }

        return (String) this.state;
    }

    /**
     * Returns null instead of throwing when the package is not found, so callers must check the
     * result.
     */
    public final PackageInfo getPackageInfo2(String packageName) {
        try {
            return ((Context) this.context).getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Failed to find package " + e);
            return null;
        }
    }


    /**
     * Adds one to the BLOG_READ_EVENT count that refresh compares with readThreshold.
     */
    public final void recordTap() {

        int count = ((AppContextHolder) this.state).application.getSharedPreferences("MAIN", 0).getInt("BLOG_READ_EVENT", 0);
        ((AppContextHolder) this.state).application.getSharedPreferences("MAIN", 0).edit().putInt("BLOG_READ_EVENT", count + 1).apply();
    }

    /**
     * Once reviewState is nonzero, returns true straight away. When the SEND permission is
     * missing, it logs, returns false and leaves reviewState at 0, so later calls check again;
     * otherwise it sets reviewState to 2 and returns true, whether or not a TOKEN_REQUEST receiver
     * resolves.
     */
    public final synchronized boolean isIidServiceAvailable() {

        boolean available = false;
        if (this.reviewState == 0) {
            PackageManager packageManager = ((Context) this.context).getPackageManager();
            if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                Log.e("FirebaseMessaging", "Google Play services missing or without correct permission.");
            } else {
                Intent intent = new Intent("com.google.iid.TOKEN_REQUEST");
                intent.setPackage("com.google.android.gms");
                List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);
                if (queryBroadcastReceivers == null || queryBroadcastReceivers.size() <= 0) {
                    Log.w("FirebaseMessaging", "Failed to resolve IID implementation package, falling back");
                    this.reviewState = 2;
                    return true;
                }
                this.reviewState = 2;
                return true;
            }
        }
        if (this.reviewState != 0) {
            available = true;
        }
        return available;
    }

    /**
     * Leaves state and versionName unchanged when no package info is found.
     */
    public final synchronized void loadVersionInfo() {
        PackageInfo packageInfo = getPackageInfo2(((Context) this.context).getPackageName());
        if (packageInfo != null) {
            this.state = Integer.toString(packageInfo.versionCode);
            this.versionName = packageInfo.versionName;
        }
    }

    public final void refresh(android.app.Activity activity) {
        int count = ((AppContextHolder) this.state).application.getSharedPreferences("MAIN", 0).getInt("BLOG_READ_EVENT", 0);

        LocalDateTime date = LocalDateTime.parse(((AppContextHolder) this.state).application.getSharedPreferences("MAIN", 0).getString("LAST_REVIEW_REQUEST_TIME", "2020-10-16T00:00:00"));
        // Math.abs makes a stored time in the future count as elapsed days too, and with no stored
        // time a fixed past time is used, so the day check passes.
        long daysSinceLastRequest = Math.abs(ChronoUnit.DAYS.between(date, LocalDateTime.now()));

        // With both limits at 30, 31 reads after 30 days go on, while 30 reads or 29 days return
        // early.
        if (count <= this.readThreshold || daysSinceLastRequest < this.reviewState) {
            return;
        }
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        ReviewManager client = ReviewManagerFactory.create(context);
        // Without the Play Store the review flow fails right away (PLAY_STORE_NOT_FOUND, -1).
        Task<ReviewInfo> task = client.requestReviewFlow();

        // The request time is stored right after this, without waiting for the outcome, so a
        // failed flow still starts a new wait.
        task.addOnCompleteListener(new p4.TaskCallback(8, client, activity, this));

        ((AppContextHolder) this.state).application.getSharedPreferences("MAIN", 0).edit().putString("LAST_REVIEW_REQUEST_TIME", LocalDateTime.now().toString()).apply();
    }

    /** The review role's preferences holder, as the list screens check it before refresh(activity). */
    public final Object getValue() {
        return this.state;
    }
}
