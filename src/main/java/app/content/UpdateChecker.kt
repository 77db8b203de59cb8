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
        // "10.9" is this build's version, compared as plain strings.
        return when (info.versionOperator) {
            null -> info
            VersionOperator.LT -> if ("10.9" < version) info else null
            VersionOperator.LE -> if ("10.9" <= version) info else null
            VersionOperator.EQ -> if ("10.9" == version) info else null
            VersionOperator.NE -> if ("10.9" != version) info else null
            VersionOperator.GT -> if ("10.9" > version) info else null
            VersionOperator.GE -> if ("10.9" >= version) info else null
        }
    }
}
