package web

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.blog.ApplyWebSettingsJob
import app.blog.BlogDetailViewModel
import kotlinx.coroutines.launch

/**
 * The client of the blog viewer's web view (BlogViewerFragment passes kind 1): the page is loaded
 * there to be captured, so once a loaded page is ready to draw, the capture job runs on the
 * viewer's view model (ApplyWebSettingsJob: capture, save, report through imageResult).
 */
class BlogWebViewClient(private val fragment: Fragment, private val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.postVisualStateCallback(0L, object : WebView.VisualStateCallback() {
            override fun onComplete(requestId: Long) {
                if (!fragment.isAdded) return
                // The same instance the fragment's `by viewModels()` holds.
                val viewModel = ViewModelProvider(fragment)[BlogDetailViewModel::class.java]
                viewModel.viewModelScope.launch { ApplyWebSettingsJob(viewModel, view)() }
            }
        })
    }
}
