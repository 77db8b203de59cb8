/*
 * Carries one news item for display, holding url as a URL and date as a Date. It is Serializable,
 * so a whole item can be written with Java serialization; its field types Date and URL support
 * that too. Its methods turn the category and date into a colour resource and a text label.
 */
package com.normeto.sakamichihouse.domain.model

import androidx.annotation.Keep
import com.normeto.nogihouse.R
import java.io.Serializable
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class News(
    val id: String = "",
    val title: String = "",
    val categoryEn: String = "",
    val category: String = "",
    val url: URL = URL(""),
    val date: Date = Date()
) : Serializable {

    /**
     * Matches categoryEn exactly and case-sensitively; live and event share a colour, as do meet
     * and shakehands, while radio reuses the musical colour. Empty or unknown values fall back to
     * category_other.
     */
    fun getCategoryColorId(): Int = when (categoryEn) {
        "ticket" -> R.color.category_ticket
        "tv" -> R.color.category_tv
        "web" -> R.color.category_web
        "book" -> R.color.category_book
        "live" -> R.color.category_event
        "meet" -> R.color.category_shakehands
        "event" -> R.color.category_event
        "goods" -> R.color.category_goods
        "media" -> R.color.category_media
        "radio" -> R.color.category_musical
        "shakehands" -> R.color.category_shakehands
        "audition" -> R.color.category_audition
        "release" -> R.color.category_release
        "musical" -> R.color.category_musical
        else -> R.color.category_other
    }

    /**
     * A new formatter is built on each call and uses the default locale and time zone.
     */
    fun getPublishedAtStr(): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date)
}
