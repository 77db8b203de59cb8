/*
 * Holds one curated item from JSON: its title and link, the source site, a publish date and an
 * optional image.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A missing publishedAt becomes the time this object is built, while a missing imageUrl stays
 * null.
 */
@Keep
data class CurationResponse(
    @SerializedName("title") val title: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("siteTitle") val siteTitle: String = "",
    @SerializedName("siteUrl") val siteUrl: String = "",
    @SerializedName("publishedAt") val publishedAt: Date = Date(),
    @SerializedName("imageUrl") val imageUrl: String? = null
)
