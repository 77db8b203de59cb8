/*
 * Models one info entry from JSON, with a visibility flag and optional version fields alongside
 * its title, link and date.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * visible defaults to false, so entries without the key count as hidden; version and
 * versionOperator stay null when absent.
 */
@Keep
data class InfoResponse(
    @SerializedName("title") val title: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("visible") val visible: Boolean = false,
    @SerializedName("version") val version: String? = null,
    @SerializedName("versionOperator") val versionOperator: String? = null,
    @SerializedName("publishedAt") val publishedAt: Date = Date()
)
