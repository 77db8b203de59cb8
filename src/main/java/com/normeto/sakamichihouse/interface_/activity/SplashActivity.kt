package com.normeto.sakamichihouse.interface_.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.content.AppUpdateTracker
import app.content.NewsSyncRepository
import app.content.SyncTask
import app.main.SplashStartupCoroutine
import kotlinx.coroutines.launch

/**
 * The launcher: signs in (SyncTask.refresh), syncs the push topics, offers an immediate in-app
 * update when one is due, otherwise shows the splash layout and hands over to MainActivity.
 */
class SplashActivity : AppCompatActivity() {

    val notificationHandler = SyncTask()
    val notificationTypeResolver = NewsSyncRepository()
    val inAppUpdateLogger = AppUpdateTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            SplashStartupCoroutine(this@SplashActivity).start()
        }
    }

    /** Starts MainActivity with this intent's extras (a push notification's "DATA"), then finishes. */
    fun launchMainWithNotificationData() {
        val main = Intent(this, MainActivity::class.java)
        intent?.extras?.let { main.putExtras(it) }
        startActivity(main)
        finish()
    }
}
