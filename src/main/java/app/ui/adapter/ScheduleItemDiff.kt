/*
 * Decides how the schedule list diffs: rows match by title, and contents match only when both
 * payloads are equal Schedules or equal Dates.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.Schedule
import app.blog.ScheduleListItem
import java.util.Date

object ScheduleItemDiff : DiffUtil.ItemCallback<ScheduleListItem>() {
    override fun areContentsTheSame(oldItem: ScheduleListItem, newItem: ScheduleListItem): Boolean {
        val oldT = oldItem.item
        val newT = newItem.item
        return if (oldT is Schedule && newT is Schedule) {
            oldT == newT
        } else if (oldT is Date && newT is Date) {
            oldT == newT
        } else {
            // Mixed or other payload types count as changed, so the row is rebound.
            false
        }
    }

    override fun areItemsTheSame(oldItem: ScheduleListItem, newItem: ScheduleListItem): Boolean {
        return oldItem.title == newItem.title
    }
}
