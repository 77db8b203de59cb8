/*
 * Holds one news item as Gson parses it from JSON, keeping url as raw text; keys missing from the
 * payload take the declared defaults.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class NewsResponse(
    @JsonKey("id")
    val id: String = "",
    @JsonKey("title")
    val title: String = "",
    @JsonKey("categoryEn")
    val categoryEn: String = "",
    @JsonKey("category")
    val category: String = "",
    @JsonKey("url")
    val url: String = "",
    @JsonKey("date")
    val date: Date = Date()
)
