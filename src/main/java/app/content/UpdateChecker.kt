/*
 * Fetches remote update info and turns it into an Info. The Info is returned only when this
 * build's version satisfies the response's operator against the response's version. Otherwise the
 * result is null.
 */
package app.content

import app.data.InfoRepository
import app.model.Info
import app.model.VersionOperator
import java.net.URL

class UpdateChecker {

    private val api = InfoRepository()

    suspend fun checkForUpdate(): Info? {
        val response = api.fetchInfo() ?: return null
        val info = Info(
            response.title,
            URL(response.url),
            response.visible,
            response.version,
            response.versionOperator?.uppercase()?.let { VersionOperator.valueOf(it) },
            response.publishedAt,
        )
        // With no version, the info is returned whatever the operator is.
        val version = info.version ?: return info
        // "10.9" is this build's version, compared part by part as numbers.
        return when (info.versionOperator) {
            null -> info
            // For example, with version "10.10" the parts 10 vs 10 tie and 9 vs 10 gives -1. LT
            // therefore returns info.
            VersionOperator.LT -> if (compareVersions("10.9", version) < 0) info else null
            VersionOperator.LE -> if (compareVersions("10.9", version) <= 0) info else null
            // EQ and NE compare raw strings, so "10.9.0" counts as different here, even though
            // compareVersions treats it as equal.
            VersionOperator.EQ -> if ("10.9" == version) info else null
            VersionOperator.NE -> if ("10.9" != version) info else null
            VersionOperator.GT -> if (compareVersions("10.9", version) > 0) info else null
            VersionOperator.GE -> if (compareVersions("10.9", version) >= 0) info else null
        }
    }

    // A missing or non-numeric part counts as 0, so "10.9" equals "10.9.0".
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        // Walks to the longer length and returns the first part that differs.
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
