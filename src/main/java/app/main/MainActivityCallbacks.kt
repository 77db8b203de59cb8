/*
 * Handles drawer menu taps, reselection on the bottom bar, and activity results for MainActivity,
 * reporting back through its view models. Drawer settings entries close the drawer and navigate
 * through global actions. Link entries open a web page or the open-source licenses screen. The
 * constructor's type fixes how a result is read: 2 means a permission answer, and any other value
 * means an image Uri. A picked image is measured, downsampled to the view size, saved in
 * MemberImageCache under the selected id, and then followMutable is set.
 */
package app.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsEvent
import app.content.MemberImageCache
import app.model.ValueHolder
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.normeto.nogihouse.R
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.normeto.sakamichihouse.interface_.activity.MainActivity

/**
 * handle various callbacks
 */
class MainActivityCallbacks(
    private val activity: MainActivity,
    private val type: Int
) : NavigationView.OnNavigationItemSelectedListener,
    NavigationBarView.OnItemReselectedListener,
    ActivityResultCallback<Any?> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The NavController is looked up on every tap; the cast throws if the fragment is missing
        // or is not a NavHostFragment.
        val navController: NavController =
            ((activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main)
                    as NavHostFragment))
                .navController
        when (item.itemId) {
            // Global actions let these screens open from any destination; each gets an empty
            // Bundle and no NavOptions.
            R.id.navigation_blog_setting -> {
                activity.binding!!.drawerLayout.closeDrawers()
                navController.navigate(R.id.action_global_navigation_blog_setting,
                    Bundle(), null)
            }
            R.id.navigation_news_setting -> {
                activity.binding!!.drawerLayout.closeDrawers()
                navController.navigate(R.id.action_global_navigation_news_setting,
                    Bundle(), null)
            }
            R.id.navigation_showroom_push_setting -> {
                activity.binding!!.drawerLayout.closeDrawers()
                navController.navigate(R.id.action_global_navigation_showroom_push_setting,
                    Bundle(), null)
            }
            R.id.navigation_news_push_setting -> {
                activity.binding!!.drawerLayout.closeDrawers()
                navController.navigate(R.id.action_global_navigation_news_push_setting,
                    Bundle(), null)
            }
            R.id.navigation_blog_push_setting -> {
                activity.binding!!.drawerLayout.closeDrawers()
                navController.navigate(R.id.action_global_navigation_blog_push_setting,
                    Bundle(), null)
            }
            // External links open an ACTION_VIEW intent with a URL from string resources; only the
            // twitter and help entries log a DRAWER_MENU event with an action key.
            R.id.action_goto_twitter -> {
                activity.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.twitter_url)))
                )
                activity.blogImageViewModel
                    .logger
                    .logEvent(AnalyticsEvent.DRAWER_MENU, Bundle().apply { putString("action", "goto_twitter") })
            }
            R.id.action_goto_fan_club -> {
                activity.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.fan_club_url)))
                )
            }
            R.id.action_goto_help -> {
                activity.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url_help_site)))
                )
                activity.blogImageViewModel
                    .logger
                    .logEvent(AnalyticsEvent.DRAWER_MENU, Bundle().apply { putString("action", "goto_help") })
            }
            R.id.action_privacy_policy ->
                activity.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url_privacy_policy)))
                )
            R.id.action_oss ->
                activity.startActivity(
                    Intent(activity, OssLicensesMenuActivity::class.java)
                )
        }
        // Returning false leaves the tapped drawer item unchecked in the NavigationView.
        return false
    }

    /** A tap on the current bottom-bar item asks its list to scroll back to the top. */
    override fun onNavigationItemReselected(item: MenuItem) {
        activity.mainActivityViewModel.scrollEvent.value = ValueHolder(item.itemId)
    }

    override fun onActivityResult(result: Any?) {
        when (type) {
            2 -> {
                // For type 2 the result is the Boolean grant. When granted, the pending
                // permissionCheckEvent is posted as a save request; if no event is pending,
                // nothing is posted.
                val granted = result as Boolean
                if (granted) {
                    with(activity) {
                        permissionCheckEvent?.also {
                            mainActivityViewModel.saveRequest.postValue(ValueHolder(it))
                        }
                    }
                } else {
                    // On denial, a short snackbar is anchored to the fab so it appears above it.
                    val messageBar = Snackbar.make(
                        activity.binding!!.root, R.string.permission_req_write_ext_storage_denied, Snackbar.LENGTH_SHORT
                    )
                    messageBar.setAnchorView(activity.binding!!.fab)
                    messageBar.show()
                }
            }
            else -> {
                // For other types, a null Uri, as from a cancelled pick, returns before any
                // tracking, decoding or saving.
                val uri = result as Uri? ?: return
                with (activity) {
                    blogImageViewModel.trackMemberImageTap(blogImageViewModel.selectedId)
                    val op = BitmapFactory.Options()
                    // The first pass reads only the image bounds and allocates no pixels. That
                    // stream is closed, so a second stream is opened below for the real decode.
                    op.inJustDecodeBounds = true
                    contentResolver.openInputStream(uri)?.also {
                        BitmapFactory.decodeStream(it, null, op)
                        it.close()
                    }
                    op.inJustDecodeBounds = false
                    val originalW = op.outWidth
                    val originalH = op.outHeight
                    val viewW = blogImageViewModel.resultMapper.width
                    val viewH = blogImageViewModel.resultMapper.height

                    // The sample size is the truncated reciprocal of the scale. Wide images scale
                    // by width and the others by height. For example, 4000x3000 into a view 1000
                    // wide gives 1000/4000 = 0.25, so the sample size is 4. For 1500x1000, the
                    // scale is 0.667, which gives 1.5 and truncates to 1. An image that already
                    // fits uses 1.
                    op.inSampleSize = (1.0 / when {
                        originalW <= viewW && originalH <= viewH -> {
                            1.0
                        }
                        originalW > originalH -> {
                            viewW.toDouble() / originalW.toDouble()
                        }
                        else -> {
                            viewH.toDouble() / originalH.toDouble()
                        }
                    }).toInt()

                    val stream = contentResolver.openInputStream(uri)
                    val bitmap = BitmapFactory.decodeStream(stream, null, op)
                    stream?.close()
                    // A failed decode skips the save, but followMutable is still set to true
                    // afterwards.
                    if (bitmap != null) {
                        MemberImageCache.saveImage(activity, bitmap, blogImageViewModel.selectedId)
                    }
                    mainActivityViewModel.followMutable.setValue(ValueHolder(true))
                }
            }
        }
    }
}
