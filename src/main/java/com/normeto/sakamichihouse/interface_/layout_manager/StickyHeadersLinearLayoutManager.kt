package com.normeto.sakamichihouse.interface_.layout_manager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import header.HeaderChecker

/**
 * The schedule list's layout manager (ScheduleFragment): a vertical list whose adapter marks its
 * section rows (header.HeaderChecker). After each layout and scroll, the header of the section the
 * top row belongs to is drawn at the top of the list (a copy of that row in the list's overlay),
 * pushed up by the next header as it comes under it.
 */
class StickyHeadersLinearLayoutManager<T>(context: Context) : LinearLayoutManager(context) {
    private var list: RecyclerView? = null
    private var headerPosition = RecyclerView.NO_POSITION

    /** The copy of the top section's header drawn over the list, or null when there is none. */
    var stickyHeader: View? = null
        private set

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        list = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        pin(RecyclerView.NO_POSITION, true)
        list = null
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // The rows may have changed: the header is made anew
        update(true)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        update(false)
        return scrolled
    }

    private fun update(anew: Boolean) {
        val checker = list?.adapter as? HeaderChecker ?: return
        var position = findFirstVisibleItemPosition()
        while (position > 0 && !checker.isHeader(position)) position--
        pin(if (position != RecyclerView.NO_POSITION && checker.isHeader(position)) position else RecyclerView.NO_POSITION, anew)
        val header = stickyHeader ?: return
        // The next header's row pushes the pinned one up once it reaches its bottom
        var top = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childPosition = getPosition(child)
            if (childPosition > position && checker.isHeader(childPosition)) {
                top = minOf(0, getDecoratedTop(child) - header.measuredHeight)
                break
            }
        }
        header.layout(paddingLeft, top, paddingLeft + header.measuredWidth, top + header.measuredHeight)
    }

    /** Shows a copy of the header row at [position] over the list (none for NO_POSITION). */
    private fun pin(position: Int, anew: Boolean) {
        if (position == headerPosition && !anew) return
        val list = list ?: return
        stickyHeader?.let { list.overlay.remove(it) }
        stickyHeader = null
        headerPosition = position
        if (position == RecyclerView.NO_POSITION) return
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.overlay.add(holder.itemView)
        stickyHeader = holder.itemView
    }
}
