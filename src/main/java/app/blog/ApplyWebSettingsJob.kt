/*
 * Applies the view model's cached web settings to the web view, then starts
 * ImageCaptureContinuation with both.
 */
package app.blog

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyWebSettingsJob(
    private val viewModel: BlogDetailViewModel,
    private val webView: WebView
) {
    suspend operator fun invoke() {
        viewModel.cache.applyWebSettings(webView)
        // The capture step runs on the main dispatcher, after the settings are applied.
        withContext(Dispatchers.Main) {
            (ImageCaptureContinuation(viewModel, webView, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
