@file:JvmName("CommentJsonpCalls")

package app.data

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.normeto.sakamichihouse.infrastructure.network.service.NogiCommentService
import com.squareup.moshi.Moshi
import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody

// The calls CommentJsonpFetcher makes, as Kotlin functions: its suspend body cannot declare the
// IOException they throw (the coroutine that runs it gets the exception).

fun executeCall(call: Call): Response = FirebasePerfOkHttpClient.execute(call)

fun bodyText(body: ResponseBody): String = body.string()

/** The comment count of the API's JSON answer, or null when it has none. */
fun commentCount(json: String): String? =
    Moshi.Builder().build().adapter(NogiCommentService.ApiResponse::class.java).fromJson(json)?.count
