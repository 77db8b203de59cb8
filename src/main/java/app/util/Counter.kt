package app.util

import app.compat2.CompatHelper
import app.data.MemberRepository
import app.data2.AnyTopicExists
import app.mapper.MemberResponseMapper
import com.normeto.sakamichihouse.domain.model.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The blog push setting's member source (ContentViewModel.helper): the group's members in their
 * order, and the check whether push settings can be shown.
 */
class Counter(kind: Int) {
    private val memberRepository = MemberRepository()

    /** The members, or the error that stopped the fetch. */
    suspend fun loadMembers(): Pair<List<Member>, Throwable?> =
        try {
            Pair(memberRepository.fetchOrderedMembers().map { MemberResponseMapper.toMember(it) }, null)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Pair(emptyList(), e)
        }

    /** True while push settings are not available: no topic flag has been stored yet. */
    suspend fun isPushUnavailable(): Boolean =
        !(withContext(Dispatchers.Default, AnyTopicExists(2, null) as suspend CoroutineScope.() -> Boolean))
}
