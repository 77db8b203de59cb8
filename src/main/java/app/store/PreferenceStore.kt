package app.store

import app.compat2.CompatHelper
import app.data.MemberRepository
import app.mapper.MemberResponseMapper
import app.model.FilteringCategory
import app.model.Schedule
import com.normeto.sakamichihouse.domain.model.Member
import repository.ScheduleDataSource
import java.util.Date

/** The schedule screen's sources (ScheduleViewModel.services): the schedule source and the members. */
class PreferenceStore {
    @JvmField var scheduleSource: Any? = null
    @JvmField var compatHelper: CompatHelper? = null
    @JvmField var memberRepository: MemberRepository? = null

    /** The members for the member filter, ordered as the member list. */
    suspend fun getMembers(): List<Member> =
        memberRepository!!.fetchOrderedMembers().map { MemberResponseMapper.toMember(it) }

    /** The schedule entries of date's month for the members (none: all) and the category (null: all). */
    suspend fun fetchBlogs(date: Date, members: List<*>, category: FilteringCategory?): List<Schedule> =
        (scheduleSource as ScheduleDataSource).fetchSchedules(date, members, category)
}
