package app.main

import com.normeto.sakamichihouse.interface_.activity.SplashActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes notification data, then starts an immediate in-app update when one is offered;
 * otherwise continues with [SplashSetupCoroutine] on the main dispatcher.
 */
internal class SplashStartupCoroutine(
    private val activity: SplashActivity
) {

    /**
     * Notification refresh and type sync run before the update check, whichever path follows.
     */
    suspend fun start() {
        activity.notificationHandler.refresh()
        activity.notificationTypeResolver.syncAll()
        activity.inAppUpdateLogger.fetchUpdateInfo(activity)?.also {
            activity.inAppUpdateLogger.logUpdateAction("start")
            val manager = AppUpdateManagerFactory.create(activity)
            // Required-properties check of the update options (update type and asset pack deletion both set)
            val setProperties = (1 or 2).toByte()
            // setProperties is always 3 here, so this exception is never thrown.
            if (setProperties.toInt() != 3) {
                val missing = StringBuilder()
                if ((setProperties.toInt() and 1) == 0) {
                    missing.append(" appUpdateType")
                }
                if ((setProperties.toInt() and 2) == 0) {
                    missing.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            // Immediate update type, asset pack deletion not allowed
            val option = AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build()
            // startUpdateFlowForResult marks the info used, so the flow never launches twice for it. The result
            // comes back under request code 10000.
            if (it.isUpdateTypeAllowed(option)) {
                manager.startUpdateFlowForResult(
                    it,
                    activity,
                    option,
                    10000
                )
                // The launched flow takes over; setup runs only when no flow was launched.
                return
            }
        }
        withContext(Dispatchers.Main, SplashSetupCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
