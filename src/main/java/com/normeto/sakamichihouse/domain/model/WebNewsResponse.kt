/*
 * Carries one web news item decoded from JSON by Gson; only title, url and publishedAt are
 * non-null.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName
import java.util.Date

/**
 * If Gson builds through the no-argument constructor, a missing publishedAt holds the creation
 * time.
 */
@Keep
data class WebNewsResponse(
    @FieldName("title") val title: String = "",
    @FieldName("url") val url: String = "",
    @FieldName("sourceTitle") val sourceTitle: String? = null,
    @FieldName("sourceUrl") val sourceUrl: String? = null,
    @FieldName("siteTitle") val siteTitle: String? = null,
    @FieldName("siteUrl") val siteUrl: String? = null,
    @FieldName("publishedAt") val publishedAt: Date = Date(),
    @FieldName("imageUrl") val imageUrl: String? = null,
)
