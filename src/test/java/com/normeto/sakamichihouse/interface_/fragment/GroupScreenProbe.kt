package com.normeto.sakamichihouse.interface_.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.interface_.activity.MainActivity
import localsite.LocalSite
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class GroupScreenProbe {
    @Test
    fun probe() {
        val data = File("../stubs/data")
        val site = LocalSite.start(0, data)
        System.setProperty("nogihouse.site", LocalSite.baseUrl(site))
        System.setProperty("nogihouse.firestore.data", File(data, "firestore.json").path)
        System.setProperty("nogihouse.storage.url", LocalSite.baseUrl(site))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        host.navController.navigate(R.id.navigation_group)
        settle()
        for (tab in System.getProperty("tabs", "0").split(",")) {
            val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
            pager!!.setCurrentItem(tab.toInt(), false)
            settle()
            println("=== tab $tab")
            print(activity.window.decorView)
            val screen = activity.window.decorView
            val bitmap = android.graphics.Bitmap.createBitmap(screen.width, screen.height, android.graphics.Bitmap.Config.ARGB_8888)
            screen.draw(android.graphics.Canvas(bitmap))
            java.io.FileOutputStream("target/tab$tab.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        for (text in System.getProperty("taps", "").split(";").filter { it.isNotBlank() }) {
            var view: View? = find(activity.window.decorView, text)
            while (view != null && !view.isClickable) view = view.parent as? View
            println("=== tap $text -> $view")
            view!!.performClick()
            settle()
            print(activity.window.decorView)
            val screen = activity.window.decorView
            val bitmap = android.graphics.Bitmap.createBitmap(screen.width, screen.height, android.graphics.Bitmap.Config.ARGB_8888)
            screen.draw(android.graphics.Canvas(bitmap))
            java.io.FileOutputStream("target/tap.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        site.stop(0)
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun print(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("[screen] " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }

    private fun settle() {
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }
}
