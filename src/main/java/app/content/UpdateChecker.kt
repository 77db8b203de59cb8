package app.content

import app.data.InfoRepository
import app.model.Info
import app.model.VersionOperator
import java.net.URL

class UpdateChecker {

    private val api = InfoRepository()

    suspend fun checkForUpdate(): Info? {
        // A missing response means there is nothing to show.
        val response = api.fetchInfo() ?: return null
        // The URL constructor and VersionOperator.valueOf throw on a malformed url or an unknown
        // operator name.
        val info = Info(
            response.title,
            URL(response.url),
            response.visible,
            response.version,
            response.versionOperator?.uppercase()?.let { VersionOperator.valueOf(it) },
            response.publishedAt,
        )
        // Without a version the info is returned whatever the operator.
        val version = info.version ?: return info
        // "10.9" is this build's version, compared part by part as numbers.
        return when (info.versionOperator) {
            null -> info
            VersionOperator.LT -> if (compareVersions("10.9", version) < 0) info else null
            VersionOperator.LE -> if (compareVersions("10.9", version) <= 0) info else null
            VersionOperator.EQ -> if ("10.9" == version) info else null
            VersionOperator.NE -> if ("10.9" != version) info else null
            VersionOperator.GT -> if (compareVersions("10.9", version) > 0) info else null
            VersionOperator.GE -> if (compareVersions("10.9", version) >= 0) info else null
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.')
        val y = b.split('.')
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrElse(i) { "0" }.trim()
            val q = y.getOrElse(i) { "0" }.trim()
            val pn = p.toIntOrNull()
            val qn = q.toIntOrNull()
            val c = if (pn != null && qn != null) pn.compareTo(qn) else p.compareTo(q)
            if (c != 0) return c
        }
        return 0
    }
}
