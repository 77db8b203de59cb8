/*
 * Runs one BlogListFragment list action, picked by caseId, whenever the object is invoked as a
 * no-argument function. Cases 0 to 2 end with showSortMenu: 0 toggles sort order and reloads, 1
 * switches to NORMAL display and 2 to IMAGE_THUMBS. Any other caseId only asks the view model for
 * more rows.
 */
package app.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.type.ImageThumbMode as ListDisplayMode
import com.normeto.sakamichihouse.interface_.fragment.BlogListFragment

class BlogListAction(
    private val fragment: BlogListFragment,
    private val caseId: Int
) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        when (caseId) {
            0 -> {
                fragment.blogListViewModel.run {
                    isDescending = !isDescending
                    // Items are emptied before loadMembers, so rows in the old order are not kept
                    // alongside the reloaded ones.
                    items.value = emptyList()
                    loadMembers()
                }
                fragment.showSortMenu()
            }
            1 -> {
                fragment.blogListViewModel.setCoverage(ListDisplayMode.NORMAL)
                val lm  = fragment.binding!!.recyclerView.layoutManager as LinearLayoutManager
                val start = lm.findFirstVisibleItemPosition()
                // The range is three times the attached children from the first visible row: 8
                // children at position 20 refresh rows 20 to 43.
                val count: Int = fragment.binding!!.recyclerView.childCount * 3
                fragment.binding!!.recyclerView.adapter?.notifyItemRangeChanged(start, count)
                fragment.showSortMenu()
            }
            2 -> {
                fragment.blogListViewModel.setCoverage(ListDisplayMode.IMAGE_THUMBS)
                fragment.notifyVisibleItemsChanged()
                fragment.showSortMenu()
            }
            else -> {
                fragment.blogListViewModel.loadMore()
            }
        }
    }
}
