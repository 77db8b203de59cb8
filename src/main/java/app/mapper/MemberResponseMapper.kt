package app.mapper

import app.model.PenlightColor
import app.model.PenlightColorInfo
import com.normeto.sakamichihouse.domain.model.Member
import com.normeto.sakamichihouse.domain.model.MemberResponse
import enums.MemberStatus
import java.net.URL

/** Maps a Firestore member document (MemberResponse) to the app's Member. */
object MemberResponseMapper {
    fun toMember(response: MemberResponse): Member = Member(
        response.alphaName,
        response.birthday,
        response.bloodType,
        response.constellation,
        response.constellationJa,
        response.from,
        response.fromJa,
        response.furigana,
        response.height,
        response.id,
        response.idStr,
        URL(response.imageUrl),
        response.name,
        URL(response.profileUrl),
        response.penlightColorInfo?.let { toPenlightColorInfo(it) },
        response.generation,
        // The stored status names the constant, e.g. "active" for ACTIVE.
        enumValues<MemberStatus>().first { it.name.equals(response.status, ignoreCase = true) },
    )

    private fun toPenlightColorInfo(map: Map<String, Any>): PenlightColorInfo =
        PenlightColorInfo(URL(map["source"] as String), toPenlightColor(map["color1"]), toPenlightColor(map["color2"]))

    private fun toPenlightColor(value: Any?): PenlightColor {
        val map = value as Map<*, *>
        return PenlightColor(map["name"] as String, (map["color"] as Number).toInt())
    }
}
