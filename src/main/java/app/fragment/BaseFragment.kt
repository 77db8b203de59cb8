/*
 * Base fragment reporting each resume to FragmentLifecycleHooks after the framework's onResume.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.common.FragmentLifecycleHooks

open class BaseFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHooks.onResumed(this)
    }
}
