package main

import androidx.drawerlayout.widget.DrawerLayout
import com.normeto.sakamichihouse.interface_.activity.MainActivity

/**
 * Drawer listener of the main screen. It leaves the floating action button alone: the open drawer
 * covers it, and a drawer entry that opens another screen hides it through the destination change.
 */
class MainDrawerListener(activity: MainActivity) : DrawerLayout.SimpleDrawerListener()
