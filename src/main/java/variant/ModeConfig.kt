package variant

import android.view.View
import blog.content.BlogBody
import blog.content.BlogItemType
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * The parser of the group's blog page (BlogDetailViewModel.mode). The body is the page's
 * `div.blog-body`; each of its child elements becomes one entry: an element holding images gives
 * one IMAGE entry per image (its absolute URL), any other element a TEXT entry (its HTML).
 * The mode (0, 1, 2: the group's page layout) picks the body selector.
 */
class ModeConfig(val mode: Int) {

    /** The page as the fetch job returns it (a jsoup Document). */
    fun parse(document: Any): List<BlogBody> = parse(document as Document)

    fun parse(document: Document): List<BlogBody> {
        val body: Element = document.selectFirst(BODY_SELECTORS[mode]) ?: return emptyList()
        val result = ArrayList<BlogBody>()
        for (element in body.children()) {
            val images = element.select("img")
            if (images.isEmpty()) {
                result.add(BlogBody(View.generateViewId(), BlogItemType.TEXT, element.outerHtml(), false))
            } else {
                for (image in images) {
                    val src = image.absUrl("src").ifEmpty { image.attr("src") }
                    result.add(BlogBody(View.generateViewId(), BlogItemType.IMAGE, src, false))
                }
            }
        }
        return result
    }

    companion object {
        private const val OFFICIAL_SITE = "https://www.nogizaka46.com"

        /** Fetches the blog page; the official host is read from the `nogihouse.site` setting. */
        @JvmStatic
        fun fetchPage(url: String): Document =
            Jsoup.connect(url.replace(OFFICIAL_SITE, System.getProperty("nogihouse.site", OFFICIAL_SITE))).get()

        private val BODY_SELECTORS = arrayOf("div.blog-body", "div.blog-body", "div.blog-body")
    }
}
