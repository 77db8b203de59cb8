/*
 * Groups a link with four BlogThumbMetadata size variants, which Gson fills from nested JSON
 * objects.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable works here because BlogThumbMetadata is Serializable too; any variant missing from
 * the JSON becomes an all-default object.
 */
@Keep
data class BlogThumbs(
    @SerializedName("url") val url: String = "",
    @SerializedName("small") val small: BlogThumbMetadata = BlogThumbMetadata(),
    @SerializedName("medium") val medium: BlogThumbMetadata = BlogThumbMetadata(),
    @SerializedName("large") val large: BlogThumbMetadata = BlogThumbMetadata(),
    @SerializedName("original") val original: BlogThumbMetadata = BlogThumbMetadata(),
): Serializable
