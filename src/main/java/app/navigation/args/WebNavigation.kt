package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.normeto.nogihouse.R

/**
 * Directions to the in-app web view for a URL (the schedule's tap in the HINATA build,
 * NewsPagerLambda 2). The flag travels with the URL; nothing in the tree reads it.
 */
class WebNavigation(private val url: String, private val flag: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_navigation_web_view

    override fun getArguments(): Bundle = Bundle().apply { putString("url", url) }
}
