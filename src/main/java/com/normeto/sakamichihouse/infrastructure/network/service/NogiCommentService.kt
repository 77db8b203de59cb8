/*
 * Fetches the number of comments on one article from a remote endpoint that answers in JSONP.
 * getCommentCount makes a blocking OkHttp call on the IO dispatcher, passing it through Firebase
 * performance monitoring. It strips the res(...) wrapper with a regex, parses the inner JSON into
 * ApiResponse with Moshi, and converts its count string to an Int. A failed status, a missing
 * body, an unmatched wrapper or an unparsable payload all end in an exception rather than a
 * default count.
 */
package com.normeto.sakamichihouse.infrastructure.network.service

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.normeto.nogihouse.R
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.AppContextProvider
import domain.CommentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.regex.Pattern

class NogiCommentService @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) constructor() : CommentService {
    /**
     * One client is created per service instance and reused for every call made through it.
     */
    private val client: OkHttpClient = OkHttpClient()

    @JsonClass(generateAdapter = true)
    data class ApiResponse(
        val count: String,
        val data: List<DataResponse>
    )

    @JsonClass(generateAdapter = true)
    data class DataResponse(
        val kijicode: String,
        val code: String,
        val body: String,
        val comment1: String,
        val date: String,
    )

    override suspend fun getCommentCount(articleId: Int): Int {
        return withContext(Dispatchers.IO) {
            // The base URL comes from the system property nogihouse.site, falling back to the
            // public site, and the article id fills %d; article 123 gives
            // .../s/n46/api/list/comment?kiji=123&rw=0&st=0&callback=res, and callback=res is what
            // produces the res( prefix the regex expects.
            val request = Request.Builder()
                .addHeader("User-Agent", AppContextProvider.get().getString(R.string.user_agent))
                .url(java.lang.String.format(System.getProperty("nogihouse.site", "https://www.nogizaka46.com") + "/s/n46/api/list/comment?kiji=%d&rw=0&st=0&callback=res", articleId))
                .build()
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val body = response.body
            // The response is closed before throwing so its connection is released; on success,
            // body.string() below consumes and closes it.
            if (!response.isSuccessful || body == null) {
                response.close()
                throw IllegalStateException("failed to fetch")
            }
            // The API answers in JSONP form: res(<json>);
            val pattern = Pattern.compile("^res\\((.*)\\);\$")
            val jsonp = body.string()
            // matches() must cover the whole text, and . does not cross line breaks here, so a
            // payload containing a newline or a trailing newline after ); is rejected as
            // unmatched.
            val matcher = pattern.matcher(jsonp)
            if (!matcher.matches()) {
                throw IllegalStateException("unmatched jsonp")
            }
            val json = matcher.group(1) ?: throw IllegalStateException("invalid jsonp")
            // A new Moshi instance is built on every call; for ApiResponse it resolves the adapter
            // class declared next to this service.
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(ApiResponse::class.java)
            val res = adapter.fromJson(json) ?: throw IllegalStateException("failed to parse json")
            // count arrives as a string, so "42" becomes 42, while a non-numeric value throws
            // NumberFormatException.
            Integer.parseInt(res.count)
        }
    }
}
