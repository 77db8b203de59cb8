/*
 * Attaches the WebView to the view model's request lock, then runs the capture continuation for it
 * on the main dispatcher.
 */
package app.blog

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun BlogDetailViewModel2.loadWebPage(webView: WebView): suspend CoroutineScope.() -> Unit = {
    requestLock.attach(webView)
    withContext(Dispatchers.Main, WebViewCaptureContinuation(this@loadWebPage, webView, null) as suspend CoroutineScope.() -> Any?)
}
