/*
 * Asks Google Play for in-app update information, keeps only updates worth offering, and logs the
 * user's update choices as analytics events. fetchUpdateInfo creates a new update manager on each
 * call. It records any failure and returns null, so callers only need to handle null.
 */
package app.content

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.compat2.CompatHelper
import app.data.AnalyticsLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.normeto.sakamichihouse.interface_.activity.SplashActivity

class AppUpdateTracker {

    private val appUpdateManager = AnalyticsLogger()
    private val errorHandler = CompatHelper()

    suspend fun fetchUpdateInfo(activity: SplashActivity): AppUpdateInfo? {
        val manager = AppUpdateManagerFactory.create(activity)
        val info = try {
            manager.requestAppUpdateInfo()
        } catch (e: Throwable) {
            CompatHelper.recordException(e)
            return null
        }
        if (info == null) return null
        // Only offer updates that are available and at least a week stale
        return if (info.updateAvailability() == 2 || info.updateAvailability() == 3) {
            // A null staleness becomes -1 and never passes. For example, 6 stale days yields null
            // and 7 yields the info.
            if ((info.clientVersionStalenessDays() ?: -1) >= 7) info else null
        } else {
            null
        }
    }

    fun logUpdateAction(action: String) {
        val bundle = Bundle().apply { putString("action", action) }
        appUpdateManager.logEvent(AnalyticsEvent.IN_APP_UPDATE, bundle)
    }
}
