package parsing

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** A page fetch whose get() the Java jobs can call without a checked exception. */
class PageRequest(private val url: String) {
    fun get(): Document = Jsoup.connect(
        url.replace(OFFICIAL_SITE, System.getProperty("nogihouse.site", OFFICIAL_SITE)!!)
    ).get()

    private companion object {
        const val OFFICIAL_SITE = "https://www.nogizaka46.com"
    }
}
