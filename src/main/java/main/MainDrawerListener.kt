package main

import androidx.drawerlayout.widget.DrawerLayout
import com.normeto.sakamichihouse.interface_.activity.MainActivity

/**
 * Drawer listener of the main screen: while the drawer is open the floating action button's menu
 * is not offered, so the fab is hidden and shown again when the drawer closes (when it was shown).
 */
class MainDrawerListener(private val activity: MainActivity) : DrawerLayout.SimpleDrawerListener() {
    private var fabWasVisible = false

    override fun onDrawerOpened(drawerView: android.view.View) {
        val fab = activity.binding?.fab ?: return
        fabWasVisible = fab.visibility == android.view.View.VISIBLE
        fab.visibility = android.view.View.GONE
    }

    override fun onDrawerClosed(drawerView: android.view.View) {
        val fab = activity.binding?.fab ?: return
        if (fabWasVisible) fab.visibility = android.view.View.VISIBLE
    }
}
