/*
 * Mirrors the blog JSON as Gson maps it, with URLs kept as plain strings.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so a no-argument constructor exists. Keys missing from the JSON
 * keep these defaults, and a missing publishedAt becomes the time the object was built.
 */
@Keep
data class BlogResponse (
    @JsonKey("id") val id: Int = 0,
    @JsonKey("title") val title: String = "",
    @JsonKey("url") val url: String = "",
    @JsonKey("memberId") val memberId: Int = 0,
    @JsonKey("memberIdStr") val memberIdStr: String? = null,
    @JsonKey("memberName") val memberName: String = "",
    @JsonKey("publishedAt") val publishedAt: Date = Date(),
    @JsonKey("imageUrl") val imageUrl: String? = null,
    @JsonKey("imageUrls") val imageUrls: List<String>? = null,
    @JsonKey("thumbs") val thumbs: List<BlogThumbs>? = null,
)
