/*
 * Fetches one day's schedule entries from a web API and turns them into Schedule objects. fetch
 * builds the query from the date, the optional member ids and the optional category, and runs the
 * request on the IO dispatcher. It then strips the JSONP wrapper and parses the result with Moshi
 * into ApiResponse and DataResponse. Each entry is mapped to a Schedule, and when members were
 * given the list is filtered to them. A failed response, missing body, unmatched wrapper or null
 * parse returns an empty list.
 */
package com.normeto.sakamichihouse.infrastructure.network.service.schedule

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.normeto.sakamichihouse.domain.model.Member
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.FilteringCategory
import com.bumptech.glide.d_2
import model.Schedule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import service.ScheduleService
import java.net.URLEncoder
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.time.ZonedDateTime
import java.util.Date

class NogiScheduleServiceImpl @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) constructor() : ScheduleService {
    private val client = OkHttpClient()

    override suspend fun fetch(
        date: Date,
        members: List<Member>,
        category: FilteringCategory?
    ): List<Schedule> =
        withContext(Dispatchers.IO) {
            // Null parts are dropped before joining. With no members and a null category the query
            // is only dy=...; with both it is dy=...&members=...&ct=... in that order.
            val params = arrayOf(
                "dy=${d_2.v(date)}",
                if (members.isEmpty()) null else {
                    val json = JSONObject().apply {
                        put("member", members.map { it.idStr })
                    }
                    "members=${URLEncoder.encode(json.toString(), "UTF-8")}"
                },
                category?.let { "ct=${it.id}" }
            ).filterNotNull().joinToString(separator = "&")

            val request = Request.Builder()
                .url("https://www.nogizaka46.com/s/n46/api/list/schedule?$params")
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val responseBody = response.body
            // On this early return the response is closed explicitly; on success, reading the body
            // with string() closes it.
            if (!response.isSuccessful || responseBody == null) {
                response.close()
                return@withContext emptyList()
            }
            val body = responseBody.string()

            // The API answers in JSONP form: res(...);
            val result = """^res\((.*)\);$""".toRegex().matchEntire(body) ?: return@withContext emptyList()
            // matchEntire needs the whole body to be res(...); and the dot does not match line
            // breaks, so a multi-line payload also ends in an empty list.
            val jsonBody = result.groups[1]?.value ?: return@withContext emptyList()
            val apiResponse = Moshi.Builder().build().adapter(ApiResponse::class.java).fromJson(jsonBody)

             val schedules = apiResponse?.data?.map { dataResponse ->
                // date 年/月/日を、後でパースしやすい形にする
                val dates = dataResponse.date.split("/").map { it.toInt() }
                // The slash-separated year, month and day are zero-padded (month 3 becomes 03) and
                // set to midnight at +09:00. Fewer than three parts, or a non-numeric part, throws
                // instead of skipping the entry.
                val zonedDateTimeString = String.format("%04d-%02d-%02dT%02d:%02d:00+09:00", dates[0], dates[1], dates[2], 0, 0)
                val zonedDateTime = ZonedDateTime.parse(zonedDateTimeString)

                // time is null only when startTime is blank. tags flattens arti_code and drops
                // duplicates for the member filter below.
                Schedule(
                    title = dataResponse.title,
                    date = Date.from(zonedDateTime.toInstant()),
                    details = dataResponse.link,
                    time = if (dataResponse.startTime.isBlank()) null else "${dataResponse.startTime} - ${dataResponse.endTime}",
                    location = dataResponse.cate,
                    category = dataResponse.cate,
                    tags = dataResponse.artiCode.flatten().distinct(),
                    sourceUrl = dataResponse.text
                )
            } ?: emptyList()

            // An entry is kept when any tag equals a requested idStr. For ids a and b, an entry
            // tagged b and c stays, and one tagged only c is dropped.
            return@withContext if (members.isEmpty()) schedules else {
                val memberIds = members.map { it.idStr }
                schedules.filter { it.tags.any { tag -> tag in memberIds } }
            }
        }

    @JsonClass(generateAdapter = true)
    data class DataResponse(
        val code: String,
        val title: String,
        val text: String,
        val date: String,
        @Json(name = "start_time")
        val startTime: String,
        @Json(name = "end_time")
        val endTime: String,
        val cate: String,
        val link: String,
        @Json(name = "arti_code")
        val artiCode: List<List<String>>
    )

    @JsonClass(generateAdapter = true)
    data class ApiResponse(
        val count: String,
        val data: List<DataResponse>
    )
}
