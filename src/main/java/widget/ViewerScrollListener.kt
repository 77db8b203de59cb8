package widget

import androidx.recyclerview.widget.RecyclerView
import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment

/**
 * Scroll listener of the blog viewer's content list (kind 1): a drag closes the save menus, which
 * are anchored on the content.
 */
class ViewerScrollListener(private val fragment: BlogViewerFragment, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.dismissSaveMenus()
    }
}
