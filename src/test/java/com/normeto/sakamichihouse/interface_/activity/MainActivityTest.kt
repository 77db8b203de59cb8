/*
 * Drives the app from its launcher activity into MainActivity under Robolectric, then checks the
 * main screen on one member with one blog. The @Before step writes that data to a temporary JSON
 * file and points a system property at it. start() resolves the launcher, lets it hand over, then
 * builds MainActivity from the intent it started. Each action is followed by settle(), because
 * loading and navigation finish asynchronously.
 */
package com.normeto.sakamichihouse.interface_.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.main.MainActivityCallbacks
import app.model.PermissionCheckEvent
import app.model.ValueHolder
import com.google.android.material.snackbar.Snackbar
import com.normeto.nogihouse.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun oneMemberWithOneBlog() {
        val data = File.createTempFile("firestore", ".json")
        data.writeText(
            """{"member": {"1": {"id": 1, "idStr": "1", "name": "A", "furigana": "a", "order": 1, "status": "active",
                                 "imageUrl": "http://127.0.0.1/1.png", "profileUrl": "http://127.0.0.1/1"}},
               "blog": {"11": {"id": 11, "title": "First post", "url": "http://127.0.0.1/b/11", "memberId": 1,
                               "memberIdStr": "1", "memberName": "A", "publishedAt": {"_timestamp": "2026-12-01T21:00:00+09:00"}}},
               "info": {}}"""
        )
        // The blog's title here, First post, is the text the first test expects to find on screen.
        System.setProperty("nogihouse.firestore.data", data.path)
    }

    /**
     * Twenty rounds, each advancing the paused main looper by 50 ms and sleeping 20 ms of real
     * time. That is one second of looper time in all, and the sleeps give work on other threads
     * time to post its results back.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** The launcher (SplashActivity) hands on to MainActivity, as a user starts the app. */
    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher is resolved from the manifest rather than named, and the !! fails the test
        // if no launcher activity is declared.
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(info.name) as Class<android.app.Activity>).setup().get()
        settle()
        // Robolectric records started activities instead of launching them, so the splash screen's
        // intent is read from its shadow and reused, extras and all, to build MainActivity.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { settle() }
    }

    @Test
    fun startsOnTheBlogListWithTheBlogsShown() {
        val activity = start()
        assertEquals(R.id.navigation_blog_list, activity.navController().currentDestination!!.id)
        val texts = mutableListOf<CharSequence>()
        fun collect(v: android.view.View) {
            if (v is TextView && v.isShown) texts.add(v.text)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        // The failure message lists every visible text, so a missing title shows what was on
        // screen instead.
        assert(texts.any { it.toString() == "First post" }) { texts.toString() }
    }

    @Test
    fun drawerItemsOpenTheirScreenOrTheBrowserAndCloseTheDrawer() {
        val activity = start()
        val binding = activity.binding!!
        // Opening without animation means the drawer is fully open at once, so the later close can
        // only come from the menu item.
        binding.drawerLayout.openDrawer(GravityCompat.START, false)
        binding.navView.menu.performIdentifierAction(R.id.navigation_blog_setting, 0)
        // The drawer slides shut as frames are drawn.
        repeat(20) { settle(); binding.drawerLayout.computeScroll() }
        assertEquals(R.id.navigation_blog_setting, activity.navController().currentDestination!!.id)
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        // This item opens no destination: it starts an ACTION_VIEW intent carrying the privacy
        // policy URL resource, and Robolectric records that intent.
        binding.navView.menu.performIdentifierAction(R.id.action_privacy_policy, 0)
        settle()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(activity.getString(R.string.url_privacy_policy), browser.dataString)
    }

    @Test
    fun theFabShowsOnTheBlogListOnlyAndComesBackWithNoMenuOpen() {
        val activity = start()
        val fab = activity.binding!!.fab
        assert(fab.isShown)
        // The window count before switching tabs. If it is equal afterwards, no popup window was
        // left attached.
        val windows = android.view.WindowManagerGlobal.getInstance().windowViews.size
        activity.binding!!.bottomNav.findViewById<android.view.View>(R.id.sub_navigation_news_list)!!.performClick()
        settle()
        assertFalse(fab.isShown)

        activity.binding!!.bottomNav.findViewById<android.view.View>(R.id.sub_navigation_blog_list)!!.performClick()
        settle()
        assert(fab.isShown)
        assertEquals(windows, android.view.WindowManagerGlobal.getInstance().windowViews.size)
    }

    @Test
    fun storagePermissionGrantedSavesAndDeniedSaysSo() {
        val activity = start()
        val event = PermissionCheckEvent("image")
        // From API 29 on the storage permission needs no request: the save goes ahead at once.
        activity.mainActivityViewModel.navigateEvent.value = ValueHolder(event)
        settle()
        // Checked by identity: the save request must carry the very event that was posted.
        assertSame(event, (activity.mainActivityViewModel.saveRequest.value as ValueHolder).value)

        // Feeds a denied result straight into the callbacks, as if the permission dialog had
        // answered no.
        MainActivityCallbacks(activity, 2).onActivityResult(false)
        settle()
        val bar = activity.binding!!.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertNotNull(bar)
        assertEquals(activity.getString(R.string.permission_req_write_ext_storage_denied), bar.text.toString())
    }
}
