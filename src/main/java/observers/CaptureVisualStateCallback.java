/*
 * When the web view reports its visual state ready, marks the view model as processing and starts
 * a CaptureWebViewTask. The task captures the web view given at construction and runs in the view
 * model's coroutine scope.
 */
package observers;

import android.webkit.WebView;

import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import viewmodel.BlogViewerViewModel;
import viewmodel.CaptureWebViewTask;

/*
 * 描画完了後にWebViewをキャプチャする
 */
public final class CaptureVisualStateCallback extends WebView.VisualStateCallback {
    public final BlogViewerFragment fragment;
    public final WebView webView;

    public CaptureVisualStateCallback(BlogViewerFragment fragment, WebView webView) {
        super();
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public final void onComplete(long requestId) {
        BlogViewerViewModel viewModel = fragment.getViewModel();
        WebView webView = this.webView;
        // postValue queues the change to the main thread, so observers may see processing=true
        // after the task has already been launched.
        viewModel.processing.postValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaptureWebViewTask(viewModel, webView, null));
    }
}
