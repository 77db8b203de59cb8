/*
 * Builds a throwaway setting for the group screen and drives it. A temp folder holds the Firestore
 * JSON and the site files, a LocalSite server serves that folder, and system properties point the
 * app at both. Then a MainActivity is navigated to the group destination and one pager tab. Setup
 * runs in init, so the properties exist before open builds the activity; texts, tap and settle
 * need activity, which only open sets, and close must run to stop the server.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.interface_.activity.MainActivity
import localsite.LocalSite
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The group screen as its tests open it: small Firestore data and a local site (both made here),
 * MainActivity, then navigation_group on the given tab.
 */
class GroupScreens(firestore: String, schedule: String = """{"categories": [], "entries": []}""") {
    /**
     * createTempFile reserves a unique name, delete removes the file, and mkdirs of site under it
     * recreates that name as a directory.
     */
    private val dir = File.createTempFile("group", "").apply { delete(); File(this, "site").mkdirs() }
    val site: com.sun.net.httpserver.HttpServer

    init {
        File(dir, "firestore.json").writeText(firestore)
        File(dir, "site/schedule.json").writeText(schedule)
        File(dir, "site/comments.json").writeText("[]")
        File(dir, "site/pages.json").writeText("""{"news": [], "blogs": []}""")
        File(dir, "site/images.json").writeText("{}")
        // Started on port 0; the real address is read back with baseUrl instead of being assumed.
        site = LocalSite.start(0, dir)
        System.setProperty("nogihouse.site", LocalSite.baseUrl(site))
        System.setProperty("nogihouse.storage.url", LocalSite.baseUrl(site))
        System.setProperty("nogihouse.firestore.data", File(dir, "firestore.json").path)
    }

    lateinit var activity: MainActivity

    fun open(tab: Int): GroupScreens {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .navController.navigate(R.id.navigation_group)
        settle()
        // Passing false jumps without a smooth scroll, so one settle is enough for the tab to
        // show.
        activity.findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(tab, false)
        settle()
        return this
    }

    /** The texts shown, top to bottom. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        // A hidden view drops its whole subtree, since isShown is also false for every child of
        // it.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun tap(text: String) {
        var view: View? = find(activity.window.decorView, text)
        // Climbs from the matched text to the nearest clickable ancestor, such as a list row; if
        // no text matches or no ancestor is clickable, the !! below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Forty rounds of draining the main looper and sleeping 25 ms, about one second in all, so
     * results that other threads post to the main looper get run.
     */
    fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    fun close() = site.stop(0)

    companion object {
        // Returns one key-value pair keyed by the id, to be placed inside the member object;
        // alphaName and furigana are the name in upper and lower case.
        fun member(id: Int, name: String, order: Int) =
            """"$id": {"id": $id, "idStr": "$id", "name": "$name", "alphaName": "${name.uppercase()}", "furigana": "${name.lowercase()}",
                "order": $order, "status": "active", "birthday": {"_timestamp": "2000-01-01T00:00:00+09:00"},
                "imageUrl": "http://127.0.0.1/$id.png", "profileUrl": "http://127.0.0.1/$id"}"""

        // The day goes into the timestamp unpadded, so it must have two digits, as the tests' 10,
        // 11 and 12 do.
        fun blog(id: Int, title: String, member: Int, name: String, day: Int) =
            """"$id": {"id": $id, "title": "$title", "url": "http://127.0.0.1/blog/$id", "memberId": $member,
                "memberIdStr": "$member", "memberName": "$name", "publishedAt": {"_timestamp": "2026-11-${day}T12:00:00+09:00"},
                "imageUrls": [], "thumbs": []}"""
    }
}
