/*
 * Builds a Member field by field from a member document: URL strings become URL objects, the
 * status is upper-cased to name a MemberStatus constant, and the optional penlight map becomes
 * nested colour objects.
 */
package app.mapper

import app.model.PenlightColor
import app.model.PenlightColorInfo
import com.normeto.sakamichihouse.domain.model.Member
import com.normeto.sakamichihouse.domain.model.MemberResponse
import enums.MemberStatus
import java.net.URL

/** Maps a member document of the Firestore "member" collection to the app's Member. */
object MemberResponseMapper {

    /**
     * Throws when either URL is malformed or the upper-cased status names no MemberStatus
     * constant.
     */
    @JvmStatic
    fun toMember(response: MemberResponse): Member = Member(
        alphaName = response.alphaName,
        birthday = response.birthday,
        bloodType = response.bloodType,
        constellation = response.constellation,
        constellationJa = response.constellationJa,
        from = response.from,
        fromJa = response.fromJa,
        furigana = response.furigana,
        height = response.height,
        id = response.id,
        idStr = response.idStr,
        imageUrl = URL(response.imageUrl),
        name = response.name,
        profUrl = URL(response.profileUrl),
        penlightColor = response.penlightColorInfo?.let(::toPenlightColorInfo),
        generation = response.generation,
        status = MemberStatus.valueOf(response.status.uppercase()),
    )

    /**
     * Expects the keys source, color1 and color2; a missing or wrongly typed value throws on its
     * cast.
     */
    private fun toPenlightColorInfo(map: Map<String, Any>): PenlightColorInfo = PenlightColorInfo(
        URL(map["source"] as String),
        toPenlightColor(map["color1"] as Map<*, *>),
        toPenlightColor(map["color2"] as Map<*, *>)
    )

    /**
     * The colour may come as any Number (Firestore returns integers as Long); toInt keeps the low
     * 32 bits, so 0xFFFF0000 becomes a negative Int.
     */
    private fun toPenlightColor(map: Map<*, *>): PenlightColor =
        PenlightColor(map["name"] as String, (map["color"] as Number).toInt())
}
