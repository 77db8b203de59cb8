/*
 * Sets the WebView's layout height to its content height scaled by display density. For example,
 * 500 at density 2.0 gives 1000.
 */
package app.content

import android.webkit.WebView

internal class WebViewHeightCoroutine(
    private val webView: WebView,
) {

    operator fun invoke() {
        val layoutParams = webView.layoutParams
        layoutParams.height = (webView.contentHeight * webView.resources.displayMetrics.density).toInt()
        webView.layoutParams = layoutParams
    }
}
