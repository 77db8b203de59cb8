package enums

import kotlinx.serialization.Serializable

/** A member's status (Member.status). The tree names no constant of it. */
@Serializable
enum class MemberStatus { ACTIVE, GRADUATED }
