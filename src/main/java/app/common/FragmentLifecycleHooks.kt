package app.common

import androidx.fragment.app.Fragment

/**
 * Hooks the app's fragments call at points of their lifecycle (BaseFragment.onResume). The tree
 * shows no work done there, so none is done.
 */
object FragmentLifecycleHooks {
    @JvmStatic
    fun onResumed(fragment: Fragment) {
    }
}
