/*
 * Holds one room record that Gson decodes from JSON, mapping each key through the aliased
 * SerializedName annotation.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName

/**
 * All parameters have defaults, so a no-argument constructor exists and absent keys stay zero,
 * empty or false; Keep guards against shrinking, and isLive and isParty become plain public
 * fields.
 */
@Keep
data class ShowRoom(
    @FieldName("id") val id: Int = 0,
    @FieldName("idStr") val idStr: String = "",
    @FieldName("name") val name: String = "",
    @FieldName("urlKey") val urlKey: String = "",
    @FieldName("imageUrl") val imageUrl: String = "",
    @FieldName("description") val description: String = "",
    @FieldName("followerNum") val followerNum: Int = 0,
    @JvmField @FieldName("isLive") val isLive: Boolean = false,
    @JvmField @FieldName("isParty") val isParty: Boolean = false,
    @FieldName("nextLiveSchedule") val nextLiveSchedule: Int = 0,
    @FieldName("memberId") val memberId: Int = 0,
    @FieldName("memberIdStr") val memberIdStr: String = "",
    @FieldName("memberName") val memberName: String = "",
    @FieldName("url") val url: String = "",
    @FieldName("furigana") val furigana: String = "",
    @FieldName("generation") val generation: Int = 0,
    @FieldName("order") val order: Int = 0
)
