/*
 * Exercises the blog screens end to end: the list, the pager, image viewing and saving, capture,
 * settings, filtering and push settings. The @Before step serves a small local site from a
 * temporary directory and writes the Firestore JSON next to it, pointing system properties at
 * both. Blog URLs in that JSON include the site's base URL. Tests that change site data therefore
 * restart the server on the same port, because the site reads its files only as it starts. Helpers
 * locate visible views depth-first, tap through the nearest clickable ancestor and settle after
 * each step.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.interface_.activity.MainActivity
import com.sun.net.httpserver.HttpServer
import localsite.LocalSite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The blog screens as a user reaches them from the main screen, on small Firestore and site data. */
@RunWith(RobolectricTestRunner::class)
class BlogScreensTest {
    /**
     * Replaced whenever a test restarts the server, so stop() always closes the current instance.
     */
    private lateinit var site: HttpServer
    private lateinit var firestore: File
    /**
     * Set only by openViewer(); the image viewer test uses it to pause and resume the same
     * activity.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    @Before
    fun data() {
        // The temporary file is deleted and recreated as a directory, so the site files and
        // firestore.json share one fresh root per test.
        val dir = File.createTempFile("site", "").apply { delete(); File(this, "site").mkdirs() }
        // Two comments under kijicode 7, the code of the blog's detail path, so the pager shows
        // Comments (2).
        File(dir, "site/comments.json").writeText(
            """[{"kijicode": "7", "code": "71", "body": "a", "comment1": "x", "date": "2026/12/01 21:10:00"},
                {"kijicode": "7", "code": "72", "body": "b", "comment1": "y", "date": "2026/12/01 21:20:00"}]"""
        )
        File(dir, "site/pages.json").writeText(
            """{"news": [], "blogs": [{"path": "/s/n46/diary/detail/7", "title": "Seven", "author": "M1",
                "date": "2026.12.01 21:00", "body": [{"text": "Hello from seven."}, {"image": "/images/7.png"}]}]}"""
        )
        File(dir, "site/schedule.json").writeText("""{"categories": [], "entries": []}""")
        // Maps each image path the site serves to a colour. Every image a test adds to pages.json
        // needs an entry here too.
        File(dir, "site/images.json").writeText("""{"/images/7.png": "#336699"}""")
        // Port 0 leaves the port choice to the system, so the real address is read back through
        // baseUrl() before it is written into the Firestore data.
        site = LocalSite.start(0, dir)
        val base = LocalSite.baseUrl(site)
        System.setProperty("nogihouse.site", base)
        firestore = File(dir, "firestore.json")
        firestore.writeText(
            """{"blog": {"7": {"id": 7, "title": "Seven", "url": "$base/s/n46/diary/detail/7", "memberId": 1,
                "memberIdStr": "1", "memberName": "M1", "publishedAt": {"_timestamp": "2026-12-01T21:00:00+09:00"},
                "imageUrls": ["$base/images/7.png"], "thumbs": []}},
               "member": {}, "info": {}}"""
        )
        System.setProperty("nogihouse.firestore.data", firestore.path)
    }

    @After
    fun stop() = site.stop(0)

    /**
     * idle() runs only tasks already due and does not advance the looper clock. The 60 rounds of
     * real sleep, about 1.2 s, give other threads time to deliver.
     */
    private fun settle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Visible text in depth-first order, so a row's first entry is its first visible TextView.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /** Taps the list's blog, which opens the blog pager on it (the in-app viewer setting is on). */
    private fun openViewer(): MainActivity {
        // The controller is kept so a later test can pause and resume this very activity.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        settle()
        tap(find(activity.window.decorView, TextView::class.java, "Seven")!!)
        assertEquals(R.id.navigation_blog_pager, host(activity).navController.currentDestination!!.id)
        return activity
    }

    @Test
    fun aTappedBlogOpensInThePagerWithItsCommentCountFromTheSite() {
        val shown = texts(openViewer().window.decorView)

        assertTrue(shown.containsAll(listOf("Seven", "Hello from seven.")))
        // The count comes from comments.json on the local site, not from the Firestore data.
        assertTrue(shown.contains("Comments (2)"))
    }

    /** The host's WebView draws nothing, so a page's visual state is complete as soon as it is asked for. */
    @org.robolectric.annotation.Implements(android.webkit.WebView::class)
    class DrawnWebView : org.robolectric.shadows.ShadowWebView() {
        @org.robolectric.annotation.Implementation
        fun postVisualStateCallback(requestId: Long, callback: android.webkit.WebView.VisualStateCallback) = callback.onComplete(requestId)
    }

    @Test
    fun afterBackFromABlogTheListKeepsItsHeight() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val before = activity.binding!!.navHostFragment.height
        // Back is pressed straight after the tap, with no settle in between, so the list's height
        // is compared right after a quick open and return.
        tap(find(activity.window.decorView, TextView::class.java, "Seven")!!)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        assertEquals(R.id.navigation_blog_list, host(activity).navController.currentDestination!!.id)
        assertEquals(before, activity.binding!!.navHostFragment.height)
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [DrawnWebView::class])
    fun theCaptureMenuLoadsTheBlogIntoTheWebViewAndReportsTheCapture() {
        val activity = openViewer()
        // The first visible Toolbar is taken as the pager's own. Its overflow menu opens in a
        // separate window, so the ListView is searched across all window views.
        find(activity.window.decorView, androidx.appcompat.widget.Toolbar::class.java)!!.showOverflowMenu()
        settle()
        val menu = android.view.WindowManagerGlobal.getInstance().windowViews
            .firstNotNullOf { find(it, android.widget.ListView::class.java) }
        // The capture row is picked by its visible text rather than its position.
        val capture = (0 until menu.childCount).first { texts(menu.getChildAt(it)).contains(activity.getString(R.string.menu_capture)) }
        menu.performItemClick(menu.getChildAt(capture), capture, capture.toLong())
        settle()
        val webView = activity.findViewById<android.webkit.WebView>(R.id.web_view_for_capture)!!
        assertEquals("${LocalSite.baseUrl(site)}/s/n46/diary/detail/7", shadowOf(webView).lastLoadedUrl)

        // Robolectric does not load pages, so the client's onPageFinished is called by hand to
        // continue the capture flow.
        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
        settle()
        // The hidden capture web view is 0x0 under Robolectric, so the capture has nothing to draw and reports failure.
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.write_ext_storage_capture_failed)))
    }

    @Test
    fun tappingTheCommentCountReloadsIt() {
        val activity = openViewer()
        // The site's count drops to one (the site reads its data as it starts).
        File(firestore.parentFile, "site/comments.json").writeText(
            """[{"kijicode": "7", "code": "71", "body": "a", "comment1": "x", "date": "2026/12/01 21:10:00"}]""")
        site.stop(0)
        // The same port keeps the blog URL in the Firestore data valid, and the new instance reads
        // the one-comment file.
        site = LocalSite.start(site.address.port, firestore.parentFile)

        // tap() settles afterwards, which is enough for the reload to reach the screen.
        tap(find(activity.window.decorView, TextView::class.java, "Comments (2)")!!)

        assertTrue(texts(activity.window.decorView).contains("Comments (1)"))
    }

    private fun <T : View> find(view: View, type: Class<T>, text: String? = null): T? = when {
        // When text is given, the view is cast to TextView, so text may only be used with TextView
        // types. A shown ViewGroup of the wanted type whose text does not match still has its
        // children searched.
        type.isInstance(view) && view.isShown && (text == null || (view as TextView).text.toString() == text) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, text) }
        else -> null
    }

    private fun tap(view: View) {
        var target = view
        // Row texts are usually not clickable themselves, so the walk climbs to the first
        // clickable ancestor. The view must have one inside the view tree, or the cast of the
        // root's parent fails.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    @Test
    fun theListsSaveAllRowStoresTheBlogsImagesInTheMediaStore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The list fragment is the nav host's first child while the blog list is the start
        // destination.
        val list = host(activity).childFragmentManager.fragments[0] as BlogListFragment

        tap(find(activity.window.decorView, TextView::class.java, "Save all")!!)
        // Settles only while saving is still in progress, for up to 100 rounds.
        repeat(100) { if (list.blogListViewModel.isSaving.value == true) settle() }

        assertEquals(state.LoadState.COMPLETED, (list.blogListViewModel.loadState.value as app.model.ValueHolder).value)
        val inserted = shadowOf(activity.contentResolver).insertStatements
        // Blog 7 has a single image URL, so exactly one JPEG row is inserted.
        assertEquals(listOf("image/jpeg"), inserted.map { it.contentValues.getAsString("mime_type") })
    }

    @Test
    fun theBlogSettingSwitchesTheTapTargetToTheWebView() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val nav = host(activity).navController
        nav.navigate(R.id.action_global_navigation_blog_setting)
        settle()

        tap(find(activity.window.decorView, androidx.appcompat.widget.SwitchCompat::class.java)!!)
        // The switch is stored under presentation in the BLOG_SETTING preferences, and the list's
        // tap reads it.
        assertEquals("WEB_VIEW", activity.getSharedPreferences("BLOG_SETTING", 0).getString("presentation", null))

        nav.popBackStack()
        settle()
        tap(find(activity.window.decorView, TextView::class.java, "Seven")!!)
        assertEquals(R.id.navigation_web_view, nav.currentDestination!!.id)
    }

    /** Puts [count] members into the Firestore data. */
    private fun members(count: Int) {
        // For example, members(2) produces ids 1 and 2, named M1 and M2, with order equal to the
        // id.
        val docs = (1..count).joinToString(",") {
            """"$it": {"id": $it, "idStr": "$it", "name": "M$it", "alphaName": "m$it", "furigana": "m$it", "order": $it,
                "status": "active", "imageUrl": "{site}/images/7.png", "profileUrl": "http://127.0.0.1/$it"}"""
        }
        // Replaces the empty member object, so this must run before the activity is built and only
        // once per test; a second call finds no empty object to replace.
        firestore.writeText(firestore.readText().replace(""""member": {}""", """"member": {$docs}"""))
    }

    /** Taps the main screen's fab, shown on the blog list, then the popup's entry at [position]. */
    private fun popupEntry(activity: MainActivity, position: Int) {
        // The fab is shown on the blog list only, so this also checks that the list is the current
        // screen.
        assertTrue(activity.binding!!.fab.isShown)
        tap(activity.binding!!.fab)
        val menu = android.view.WindowManagerGlobal.getInstance().windowViews
            .firstNotNullOf { find(it, android.widget.ListView::class.java) }
        menu.performItemClick(menu.getChildAt(position), position, position.toLong())
        settle()
    }

    /** Opens the member filter dialog from the list's popup entry (layout, order, filter). */
    private fun openFilter(): Pair<BlogListFragment, android.app.AlertDialog> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val list = host(activity).childFragmentManager.fragments[0] as BlogListFragment
        // Entry 2 of the fab's popup is the member filter.
        popupEntry(activity, 2)
        return list to org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
    }

    private fun check(dialog: android.app.AlertDialog, position: Int) {
        // Clicking with a null view toggles the row at that position in the dialog's multi-choice
        // list.
        dialog.listView.performItemClick(null, position, position.toLong())
        settle()
    }

    @Test
    fun theFilterDialogsChoiceNarrowsTheList() {
        members(2)
        val (list, dialog) = openFilter()

        // Row 1 is the second member, so confirming leaves only id 2 selected.
        check(dialog, 1)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        assertEquals(listOf(2), list.blogListViewModel.selectedMembers.value!!.map { it.id })
    }

    @Test
    fun theFilterStopsAtItsLimit() {
        members(11)
        val (_, dialog) = openFilter()

        (0 until 11).forEach { check(dialog, it) }

        // Eleven rows are clicked but only ten stay checked: the eleventh, at index 10, is
        // refused.
        assertEquals(10, dialog.listView.checkedItemCount)
        assertEquals(false, dialog.listView.isItemChecked(10))
    }

    /** The blog push settings over one member. */
    private fun openPushSettings(): MainActivity {
        members(1)
        // The start's topic sync (SplashActivity) stores each member's flag; the screen needs them.
        kotlinx.coroutines.runBlocking { app.content.NewsSyncRepository().syncAll() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        host(activity).navController.navigate(R.id.action_global_navigation_blog_push_setting)
        settle()
        return activity
    }

    @Test
    fun aPushSwitchStoresItsFlagAndUnsubscribesTheMembersTopic() {
        val activity = openPushSettings()

        val switch = find(activity.window.decorView, com.google.android.material.switchmaterial.SwitchMaterial::class.java)!!
        // The sync that just ran stored the member's flag as on, so the switch starts checked.
        assertTrue(switch.isChecked)
        switch.performClick()
        settle()

        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseMessaging(stand-in)")
            .any { it.msg == "unsubscribe nogi_1" })
        // The flag read back for the member's topic is now off.
        assertEquals(false, kotlinx.coroutines.runBlocking { app.compat2.CompatHelper.runSuspending("nogi_1") })
    }

    @Test
    fun aMembersImageTappedInThePushSettingsDownloadsTheProfileImageIntoTheRow() {
        val activity = openPushSettings()

        tap(find(activity.window.decorView, com.normeto.sakamichihouse.interface_.ui.component.molecules.NoMemberImageView::class.java)!!)
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        // The negative button starts the profile image download, which the cache check below then
        // waits for, up to 100 settles.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        repeat(100) { if (!app.content.MemberImageCache.isCached(activity, "1")) settle() }
        settle()

        assertTrue(app.content.MemberImageCache.isCached(activity, "1"))
        // Once the image is cached, a ShapeableImageView appears in place of the placeholder image
        // view, and an analytics event names the member.
        assertTrue(find(activity.window.decorView, com.google.android.material.imageview.ShapeableImageView::class.java) != null)
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics(stand-in)").any { "member_id_str=1" in it.msg })
    }

    @Test
    fun tappingAnImageOpensTheImageViewer() {
        val viewer = openImageViewer(openViewer())

        assertTrue(viewer.isShowing)
        // 1/1 is the viewer's position counter over blog 7's single image.
        assertTrue(texts(viewer.window!!.decorView).contains("1/1"))

        // Once closed, the viewer stays closed when the screen comes back.
        viewer.dismiss()
        // Pausing and resuming the same activity checks that a dismissed viewer is not shown again
        // on return.
        controller.pause().resume()
        settle()
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** Taps the content list's first image, which opens the image viewer. */
    private fun openImageViewer(activity: MainActivity): android.app.Dialog {
        val image = activity.window.decorView.findViewById<View>(R.id.downloading_image_view)!!
        val at = android.os.SystemClock.uptimeMillis()
        // A down and up pair at (1, 1), 50 ms apart, delivers the tap through touch handling
        // rather than through performClick().
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Waits up to ten settles for the dialog to show. The latest dialog is returned even if it
        // never showed, and the caller's assertions catch that.
        repeat(10) { if (org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true) settle() }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog()
    }

    /** Opens the image viewer's save menu (its option button), taps the entry at [position] and waits for [inserts]. */
    private fun saveFromTheViewersMenu(viewer: android.app.Dialog, position: Int, inserts: Int) {
        viewer.window!!.decorView.findViewById<View>(R.id.option_button)!!.performClick()
        settle()
        val menu = android.view.WindowManagerGlobal.getInstance().windowViews
            .firstNotNullOf { find(it, android.widget.ListView::class.java) }
        menu.performItemClick(menu.getChildAt(position), position, position.toLong())
        val resolver = shadowOf(viewer.context.contentResolver)
        // Settles until the resolver has at least the expected number of inserts, up to 20 rounds,
        // then once more so the result message is drawn.
        repeat(20) { if (resolver.insertStatements.size < inserts) settle() }
        settle()
    }

    @Test
    fun theImageViewersSaveMenuStoresTheShownImageOrAllImagesInTheMediaStore() {
        // A second image on the page (the site reads its data as it starts).
        val dir = firestore.parentFile
        File(dir, "site/pages.json").writeText(File(dir, "site/pages.json").readText()
            .replace("""{"image": "/images/7.png"}""", """{"image": "/images/7.png"}, {"image": "/images/8.png"}"""))
        File(dir, "site/images.json").writeText("""{"/images/7.png": "#336699", "/images/8.png": "#993366"}""")
        val port = site.address.port
        site.stop(0)
        // The page now has two images; restarting on the same port keeps the blog URL valid.
        site = LocalSite.start(port, dir)
        val activity = openViewer()
        val viewer = openImageViewer(activity)
        val inserted = shadowOf(activity.contentResolver).insertStatements

        // Entry 0 saves the shown image only, as one insert.
        saveFromTheViewersMenu(viewer, 0, 1)
        assertEquals(listOf("image/jpeg"), inserted.map { it.contentValues.getAsString("mime_type") })
        assertTrue(texts(viewer.window!!.decorView).contains(activity.getString(R.string.write_ext_storage_done)))

        // Entry 1 saves all images: two more inserts, three in total.
        saveFromTheViewersMenu(viewer, 1, 3)
        assertEquals(3, inserted.size)
    }

    @Test
    fun theSortEntryTurnsTheListOldestFirst() {
        // Blog Six is published one day before Seven, so the newest-first list starts with Seven.
        firestore.writeText(firestore.readText().replace(""""blog": {""", """"blog": {"6": {"id": 6, "title": "Six",
            "url": "http://127.0.0.1/6", "memberId": 1, "memberName": "M1", "publishedAt": {"_timestamp": "2026-11-30T21:00:00+09:00"}},"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val list = host(activity).childFragmentManager.fragments[0] as BlogListFragment
        assertEquals(listOf("Seven", "Six"), list.blogListViewModel.blogs.value!!.map { it.title })

        // Entry 1 of the fab's popup switches the order, so the list turns oldest first.
        popupEntry(activity, 1)

        assertEquals(listOf("Six", "Seven"), list.blogListViewModel.blogs.value!!.map { it.title })
    }

    @Test
    fun theListScrolledToItsEndShowsTheLastBlogInItsLastRow() {
        // Blogs 1 to 12 are published on consecutive days, all before Seven. Newest first, the
        // list runs Seven, Blog 12, … down to Blog 1, so Blog 1 is the last row.
        val docs = (1..12).joinToString("") { """"${100 + it}": {"id": ${100 + it}, "title": "Blog $it", "url": "http://127.0.0.1/$it",
            "memberId": 1, "memberName": "M1", "publishedAt": {"_timestamp": "2026-11-${10 + it}T21:00:00+09:00"}},""" }
        firestore.writeText(firestore.readText().replace(""""blog": {""", """"blog": {$docs"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)!!

        // Scrolls 100 px at a time, idling the looper so each step is laid out, until the list
        // cannot scroll further down.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()

        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        assertEquals("Blog 1", texts(last).first())
    }
}
