package app.blog

import app.compat2.CompatHelper
import app.model.FilteringCategoryAll
import app.model.ValueHolder
import java.text.SimpleDateFormat
import java.util.Locale

class GroupBlogsByDateJob(private val viewModel: ScheduleViewModel) {
    suspend operator fun invoke() {
        // The all-categories filter is passed as null, so no category is applied.
        val category = viewModel.filter
            .takeIf { it !is FilteringCategoryAll }

        runCatching {
            viewModel.services.fetchBlogs(
                viewModel.selectedDate,
                viewModel.selectedMembers,
                category
            )
        }.onSuccess { schedules ->
            // Each day opens with a section entry for that day, then its items, days in date order
            val days = schedules
                .groupBy { it.date }
                .entries
                .sortedBy { it.key }
                .flatMap { (date, dayItems) ->
                    dayItems
                        .map { ScheduleItem(it) }
                        .let { listOf<ScheduleListItem>(ScheduleSection(date)) + it }
                }
            viewModel.items.value = days

            val selectedIndex = viewModel.items.value
                ?.indexOfFirst {
                    // Dates are compared as yyyyMMdd strings, so times on the same day match, e.g.
                    // 09:00 and 18:30.
                    it is ScheduleSection &&
                            SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                                .format(it.date) == SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                                .format(viewModel.selectedDate)
                } ?: -1

            // The first day's section is at 0, so 0 is scrolled to too. Only -1, no section
            // for the selected day, is skipped.
            if (selectedIndex >= 0) {
                viewModel.weekMutable.value = ValueHolder(selectedIndex)
            }
        }.onFailure {
            viewModel.loadingMutable.value = it
            CompatHelper.recordException(it)
        }

        viewModel.refreshingMutable.value = false
    }
}
