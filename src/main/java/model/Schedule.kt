package model

import java.util.Date

/**
 * One entry of the official schedule API as the schedule service reads it: its date, optional time
 * range, category (also shown as the location), detail text and link, and the members' codes it is
 * tagged with.
 */
data class Schedule(
    val title: String,
    val date: Date,
    val details: String,
    val time: String?,
    val location: String,
    val category: String,
    val tags: List<String>,
    val sourceUrl: String
)
