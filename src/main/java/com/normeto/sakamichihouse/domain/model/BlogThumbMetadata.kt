/*
 * Models one image size variant parsed from JSON by Gson, describing its stored file and pixel
 * layout.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and JSON keys that are absent
 * stay 0, empty or false.
 */
@Keep
data class BlogThumbMetadata(
    @SerializedName("channels") val channels: Int = 0,
    @SerializedName("fileSize") val fileSize: Int = 0,
    @SerializedName("format") val format: String = "",
    @SerializedName("height") val height: Int = 0,
    @SerializedName("width") val width: Int = 0,
    @SerializedName("path") val path: String = "",
    @SerializedName("premultipliedval") val premultipliedval: Boolean = false,
): Serializable
