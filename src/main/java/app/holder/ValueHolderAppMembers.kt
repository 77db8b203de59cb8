package app.holder

import app.compat2.CompatHelper
import app.content.MemberImageCache
import app.content.NewsSyncRepository
import app.data.AnalyticsLogger
import app.data.MemberRepository
import app.data.ShowroomTracker
import app.mapper.MemberResponseMapper
import com.normeto.sakamichihouse.domain.model.Member

/**
 * The app's own members of ValueHolder: kind 13 (the member list: fetchMembers) and kind 14 (the
 * showroom list's sources). ValueHolder.kt beside this file is R8's merge of these members with
 * library internals (Firebase Messaging, DataStore, emoji2, Realm, kotlin-reflect, ConstraintLayout)
 * that no job calls; it stays out of the build.
 */
class ValueHolder {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var kind: Int = 0

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    constructor(
        service: MemberRepository,
        crashLogService: CompatHelper,
        memberImageUseCase: MemberImageCache,
        analyticsService: AnalyticsLogger
    ) : this(service, crashLogService, memberImageUseCase, analyticsService, 13)

    constructor() : this(MemberRepository(), CompatHelper(), MemberImageCache(), AnalyticsLogger())

    /** Kind 14: the showroom list's sources. */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 14) {
            this.primary = ShowroomTracker()
            this.secondary = CompatHelper()
            this.tertiary = AnalyticsLogger()
            this.quaternary = NewsSyncRepository()
        }
    }

    /** The members ordered by "order" and "furigana", or the error that stopped the query. */
    suspend fun fetchMembers(): Pair<List<Member>?, Exception?> {
        val result = (primary as MemberRepository).fetchOrderedMembersResult()

        // An error wins over any data. A null member list with no error yields (null, null).
        val error = result.second
        if (error != null) {
            return Pair(null, error)
        }

        val members = result.first?.map { MemberResponseMapper.toMember(it) }
        return Pair(members, null)
    }
}
