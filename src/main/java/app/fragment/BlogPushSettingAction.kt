/*
 * Handles values for a BlogPushSettingFragment as a one-argument callback, with the handling fixed
 * by caseId at construction. The untyped argument is cast to what each case expects: a list for
 * the adapter, an Exception for errors, a Member for selection, and a Boolean for the loading flag
 * or a row refresh.
 */
package app.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.domain.model.Member
import com.normeto.sakamichihouse.interface_.fragment.BlogPushSettingFragment

class BlogPushSettingAction(
    private val fragment: BlogPushSettingFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                fragment.listAdapter.submitList(p as List<Any>)
            }
            1 -> {
                val error = p as Exception?
                if (error != null) {
                    // Only a non-null exception sets count, to the network-fetch error string
                    // resource id; null leaves count as it was.
                    fragment.blogViewModel.count = R.string.error_network_fetch
                }
            }
            2 -> {
                val selected = p as Member?
                if (selected != null) {
                    // Selection goes by the member's normalizedMemberId, not by the Member object.
                    fragment.blogViewModel.selectMember(selected.normalizedMemberId)
                }
            }
            3 -> {
                val isLoading = p as Boolean?
                fragment.blogViewModel.loadingVisible = isLoading!!
            }
            else -> {
                // Only true refreshes rows, from the first visible position over the attached
                // child count; false does nothing.
                if (p as Boolean) {
                    val lm  = fragment.binding!!.recyclerView.layoutManager as LinearLayoutManager
                    val start = lm.findFirstVisibleItemPosition()
                    val count: Int = fragment.binding!!.recyclerView.childCount
                    fragment.binding!!.recyclerView.adapter?.notifyItemRangeChanged(start, count)
                }
            }
        }
    }
}
