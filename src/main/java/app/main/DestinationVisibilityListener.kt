/*
 * Shows or hides the bottom navigation bar and the ad view for each navigation destination. The
 * web view, news and blog pager, viewer and push-setting screens hide the bar and drop the nav
 * host's bottom margin to zero. Every other destination shows the bar, restores the margin and
 * clears the view model's selection. The ad view is hidden only on the two web-view destinations.
 * Each branch returns early when the bar is already in its target state, so the layout and
 * selection work runs only on a real switch.
 */
package app.main

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.interface_.activity.MainActivity

class DestinationVisibilityListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Each destination starts with the fab hidden and drops the menu that the screen left
        // may still have pending (a null value is skipped); a screen with a fab menu posts it again.
        activity.mainActivityViewModel.showError()
        activity.mainActivityViewModel.menuEvent.value = null
        when (destination.id) {
            R.id.navigation_web_view,
            R.id.navigation_news_pager,
            R.id.navigation_news_viewer,
            R.id.navigation_news_push_setting,
            R.id.navigation_blog_pager,
            R.id.navigation_blog_viewer,
            R.id.navigation_blog_push_setting,
            R.id.navigation_web_view_app_bar_incompatible -> {
                when (destination.id) {
                    R.id.navigation_web_view,
                    R.id.navigation_web_view_app_bar_incompatible -> {
                        activity._adView?.visibility = View.GONE
                    }
                    else -> activity._adView?.visibility = View.VISIBLE
                }
                // The ad visibility above is still applied before this early return; only the
                // layout change is skipped when the bar is already gone.
                if (activity.binding!!.bottomNav.visibility == View.GONE) return
                activity.binding!!.bottomNav.visibility = View.GONE
                val lp = activity.binding!!.navHostFragment
                    .layoutParams as ViewGroup.MarginLayoutParams
                // With the bar gone, the nav host extends down to the bottom edge.
                lp.bottomMargin = 0
                activity.binding!!.navHostFragment.layoutParams = lp
            }
            else -> {
                activity._adView?.visibility = View.VISIBLE
                // Moving between two screens that both show the bar returns here, so the margin
                // and the selection are left as they are.
                if (activity.binding!!.bottomNav.visibility != View.GONE) return
                activity.binding!!.bottomNav.visibility = View.VISIBLE
                val lp = activity.binding!!.navHostFragment
                    .layoutParams as ViewGroup.MarginLayoutParams
                val tv = TypedValue()
                // The margin is the theme's actionBarSize converted to pixels, for example 56dp at
                // density 3 gives 168 px; it falls back to 0 if the attribute does not resolve.
                lp.bottomMargin = if (activity.theme
                        .resolveAttribute(R.attr.actionBarSize, tv, true)
                ) {
                    TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
                } else {
                    0
                }
                activity.binding!!.navHostFragment.layoutParams = lp
                activity.mainActivityViewModel.selection.setValue(null)
                activity.mainActivityViewModel.select(null)
            }
        }
    }
}
