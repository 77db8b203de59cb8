package repository

import app.model.FilteringCategory
import app.model.Schedule
import java.util.Date

/** A schedule source: the entries of the month of date, for the members (none: all) and category. */
interface ScheduleDataSource {
    suspend fun fetchSchedules(date: Date, members: List<*>, category: FilteringCategory?): List<Schedule>
}
