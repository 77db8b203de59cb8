package store

import app.dallenex.support.AppHelper
import app.data.MemberRepository
import app.mapper.MemberResponseMapper
import com.normeto.sakamichihouse.domain.model.Member

/**
 * The blog viewer's store: the blog's member from Firestore ("member", by id) and, through
 * helper, the read marks kept per blog URL.
 */
class BlogStore {
    val helper = AppHelper()
    private val members = MemberRepository()

    /** The member with this id, or null when none is stored. */
    suspend fun loadMember(memberId: Int): Member? =
        members.findMember(memberId)?.let { MemberResponseMapper.toMember(it) }
}
