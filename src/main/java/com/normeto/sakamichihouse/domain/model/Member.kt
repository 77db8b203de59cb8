/*
 * Holds one member's profile record, which kotlinx.serialization encodes with custom serializers
 * for the birthday, both URLs and the optional penlight color. The class is also
 * java.io.Serializable. Derived properties build identifiers from the stored id fields.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import enums.MemberStatus
import kotlinx.serialization.Serializable
import serializer.DateSerializer
import serializer.UrlSerializer
import config.AdsConstantsB
import app.model.PenlightColorInfo
import java.net.URL
import java.util.Date

@Keep
@Serializable
data class Member(
    val alphaName: String,
    @Serializable(with = DateSerializer::class) val birthday: Date,
    val bloodType: String,
    val constellation: String,
    val constellationJa: String,
    val from: String,
    val fromJa: String,
    val furigana: String,
    val height: String,
    val id: Int,
    val idStr: String,
    @Serializable(with = UrlSerializer::class) val imageUrl: URL,
    val name: String,
    @Serializable(with = UrlSerializer::class) val profUrl: URL,
    @Serializable(with = app.model.PenlightColorInfoSerializer::class) val penlightColor: PenlightColorInfo?,
    val generation: Int,
    val status: MemberStatus,
) : java.io.Serializable {
    val age: Int
        get() = TODO("age not implemented")

    val formattedGeneration: String
        get() = TODO("formattedGeneration not implemented")

    /**
     * Returns idStr unchanged.
     */
    val normalizedMemberId: String
        get() = idStr

    // The first configuration uses the numeric id, the other two use the string id.
    val scheduleId: String
        get() = when (AdsConstantsB.configKey.ordinal) {
            // For example, id 12 yields "12".
            0 -> id.toString()
            // Any ordinal above 2 reaches the throwing branch whenever scheduleId is read.
            1, 2 -> idStr
            else -> throw NoWhenBranchMatchedException()
        }
}
