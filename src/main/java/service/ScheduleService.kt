package service

import app.model.FilteringCategory
import com.normeto.sakamichihouse.domain.model.Member
import model.Schedule
import java.util.Date

/** Gives the schedule entries of a date's month, narrowed to members and a category when given. */
interface ScheduleService {
    suspend fun fetch(date: Date, members: List<Member>, category: FilteringCategory?): List<Schedule>
}
