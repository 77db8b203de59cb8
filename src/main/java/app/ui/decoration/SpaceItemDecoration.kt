package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacing] px between the items of a list laid out in [spanCount] lines (a grid's
 * columns, or 1 for a plain list): none before the first line or around the outer edges.
 */
class SpaceItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val line = position % spanCount
        val before = line * spacing / spanCount
        val after = spacing - (line + 1) * spacing / spanCount
        val along = if (position >= spanCount) spacing else 0
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(along, before, 0, after)
        } else {
            outRect.set(before, along, after, 0)
        }
    }
}
