/*
 * Performs one MemberDetailFragment list action, chosen by caseId, each time it is invoked as a
 * no-argument function. Cases 0 to 2 finish by calling showSortMenu: 0 flips sort order, empties
 * items and reloads, 1 switches to NORMAL display and 2 to IMAGE_THUMBS. Any other caseId only
 * requests more rows.
 */
package app.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.type.ImageThumbMode as ListDisplayMode
import com.normeto.sakamichihouse.interface_.fragment.MemberDetailFragment

class MemberDetailAction(
    private val fragment: MemberDetailFragment,
    private val caseId: Int
) : () -> Unit {
    override operator fun invoke() {
        runAction()
    }

    fun runAction() {
        when (caseId) {
            0 -> {
                fragment.memberDetailViewModel.run {
                    isDescending = !isDescending
                    items.value = emptyList()
                    loadMembers()
                }
                fragment.showSortMenu()
            }
            1 -> {
                fragment.memberDetailViewModel.setCoverage(ListDisplayMode.NORMAL)
                val lm  = fragment.binding!!.recyclerView.layoutManager as LinearLayoutManager
                val start = lm.findFirstVisibleItemPosition()
                // Covers three times the attached children from the first visible row: 6 children
                // at position 10 refresh rows 10 to 27.
                val count: Int = fragment.binding!!.recyclerView.childCount * 3
                fragment.binding!!.recyclerView.adapter?.notifyItemRangeChanged(start, count)
                fragment.showSortMenu()
            }
            2 -> {
                fragment.memberDetailViewModel.setCoverage(ListDisplayMode.IMAGE_THUMBS)
                fragment.notifyVisibleItemsChanged()
                fragment.showSortMenu()
            }
            else -> {
                fragment.memberDetailViewModel.loadMore()
            }
        }
    }
}
