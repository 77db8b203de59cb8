/*
 * Serves two lists from one adapter: showroom items with a RefreshViewModel and schedule items
 * with a ScheduleViewModel. The constructor sets kind and the diff callback. Every override
 * branches on kind and casts items and the view model to that list's types, so submitted items
 * must match the kind. View types pick a layout in onCreateViewHolder, and onBindViewHolder fills
 * it; view type 0 marks a header in both lists.
 */
package app.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.normeto.nogihouse.R
import app.databinding.TextItemBinding2
import app.databinding.DateTextBindingBase
import app.databinding.ShowRoomItemBindingBase
import app.databinding.TitleItemBinding
import header.HeaderChecker
import app.blog.RefreshViewModel
import app.blog.ScheduleItem
import app.blog.ScheduleListItem
import app.blog.ScheduleSection
import app.blog.ScheduleViewModel
import app.blog.ShowroomListItem

/** Adapter for the schedule list (kind 0) and the showroom list (kind 1). */
class MultiTypeAdapter : ListAdapter<Any, RecyclerView.ViewHolder>, HeaderChecker {
    /**
     * The callback is typed for its own item class; the unchecked cast lets it serve a list of Any
     * and holds only while items of that class are submitted.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: RefreshViewModel) : super(IdContentDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>) {
        kind = 1
        this.viewModel = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: ScheduleViewModel) : super(ScheduleItemDiff as DiffUtil.ItemCallback<Any>) {
        kind = 0
        this.viewModel = viewModel
    }

    val kind:Int
    val viewModel:ViewModel

    /**
     * Showroom items pass their viewType through. Schedule types fold to 0 or 1, so a schedule
     * item of type 5 is created as type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when(kind){
            1 -> {
                val item: ShowroomListItem = getItem(position) as ShowroomListItem
                item.viewType
            }
            else -> {
                val item: ScheduleListItem = getItem(position) as ScheduleListItem
                if (item.viewType == 0) 0 else 1
            }
        }
    }

    /**
     * Whether the item at [position] is a section header.
     */
    override fun isHeader(position:Int):Boolean{
        return when(kind){
            1 -> {
                (getItem(position) as ShowroomListItem).viewType == 0
            }
            else -> {
                (getItem(position) as ScheduleListItem).viewType == 0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(kind){
            1 -> {
                // Only 0 and 1 are accepted here, so any other showroom viewType throws.
                when (viewType) {
                    1 -> ShowRoomViewHolder(ShowRoomItemBindingBase.inflate(inflater, parent, false))
                    0 -> ColorTextViewHolder(TitleItemBinding.inflate(inflater, parent, false))
                    else -> throw IllegalStateException("unsupported ViewType:$viewType")
                }
            }
            else -> {
                when (viewType) {
                    // Both schedule types use ActionHolder with different bindings; binding later
                    // branches on the holder's viewType to cast the right one.
                    0 -> ActionHolder(DateTextBindingBase.inflate(inflater,parent,false))
                    1 -> ActionHolder(TextItemBinding2.inflate(inflater, parent, false))
                    else -> throw IllegalStateException("unsupported viewType")
                }
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(kind){
            1 -> {
                (holder as BaseItemViewHolder).bind(getItem(position) as ShowroomListItem, viewModel as RefreshViewModel)
            }
            else -> {
                val item = getItem(position) as ScheduleListItem
                // This bare cast smart-casts viewModel for the rest of the branch, so it can be
                // assigned to the binding below.
                viewModel as ScheduleViewModel
                val h = holder as ActionHolder
                // Any holder type other than 1 is treated as a date section.
                when (h.viewType) {

                    1 -> {
                        val v = h.binding as TextItemBinding2
                        val model = item as ScheduleItem
                        val schedule = model.item

                        v.schedule = schedule
                        v.viewModel = viewModel
                        val color = schedule.category.color

                        // The background must be a GradientDrawable; its outline is stroked 4 px
                        // wide in the category color, matching the text.
                        val background = v.categoryView.background
                        (background as GradientDrawable).setStroke(4, color)

                        v.categoryView.setTextColor(color)
                        v.executePendingBindings()

                    }
                    else -> {
                        (h.binding as DateTextBindingBase).dateModel = item as ScheduleSection
                        h.binding.executePendingBindings()
                    }
                }
            }
        }
    }
}
