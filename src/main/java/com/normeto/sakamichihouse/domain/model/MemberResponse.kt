/*
 * Holds one member record as Gson reads it from JSON, with each key named explicitly so renaming a
 * Kotlin property keeps the wire name. Since every constructor parameter has a default, Kotlin
 * also emits a no-argument constructor, so keys missing from the payload fall back to empty
 * strings, zero or the current time.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keep stops shrinking from renaming or removing these properties, which Gson finds by reflection.
 */
@Keep
data class MemberResponse(
    @JsonKey("alphaName")
    val alphaName: String = "",
    @JsonKey("birthday")
    val birthday: Date = Date(),
    @JsonKey("bloodType")
    val bloodType: String = "",
    @JsonKey("constellation")
    val constellation: String = "",
    @JsonKey("constellationJa")
    val constellationJa: String = "",
    @JsonKey("from")
    val from: String = "",
    @JsonKey("fromJa")
    val fromJa: String = "",
    @JsonKey("furigana")
    val furigana: String = "",
    @JsonKey("height")
    val height: String = "",
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("idStr")
    val idStr: String = "",
    @JsonKey("imageUrl")
    val imageUrl: String = "",
    @JsonKey("name")
    val name: String = "",
    @JsonKey("profileUrl")
    val profileUrl: String = "",
    @JsonKey("penlightColorInfo")
    val penlightColorInfo: Map<String, Any>? = null,
    @JsonKey("generation")
    val generation: Int = 0,
    @JsonKey("status")
    val status: String = ""
) {
    /**
     * Joins the fields with single spaces, starting with id and idStr rather than following
     * declaration order, so empty strings show up as doubled spaces.
     */
    override fun toString(): String = StringBuilder().apply {
        append(id)
        append(" ")
        append(idStr)
        append(" ")
        append(name)
        append(" ")
        append(alphaName)
        append(" ")
        // Date.toString formats the birthday in the default time zone.
        append(birthday)
        append(" ")
        append(bloodType)
        append(" ")
        append(constellation)
        append(" ")
        append(constellationJa)
        append(" ")
        append(from)
        append(" ")
        append(fromJa)
        append(" ")
        append(furigana)
        append(" ")
        append(height)
        append(" ")
        append(imageUrl)
        append(" ")
        append(profileUrl)
        append(" ")
        // When penlightColorInfo is null, the literal text null is appended.
        append(penlightColorInfo)
        append(" ")
        append(generation)
        append(" ")
        append(status)
    }.toString()
}
