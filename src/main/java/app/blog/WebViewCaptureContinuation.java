package app.blog;

import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import app.capture.AnalyticsHolder;
import app.model.ValueHolder;

/**
 * Suspend block that captures the WebView as a bitmap and releases the view. It then reports
 * success or failure through detailState.
 */
public final class WebViewCaptureContinuation extends fe.i_2 implements le.c_2 {

    public final WebView owner;

    public final BlogDetailViewModel2 viewModel;

    public WebViewCaptureContinuation(BlogDetailViewModel2 blogDetailViewModel2, WebView webView, de.e_2 continuation2) {
        super(2, continuation2);
        this.viewModel = blogDetailViewModel2;
        this.owner = webView;
    }

    

    @Override
    public final de.e_2 create(Object obj, de.e_2 completion) {
        // Each call builds a fresh block bound to the same view model and view, with the given
        // completion.
        return new WebViewCaptureContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WebViewCaptureContinuation) create(p1, (de.e_2) p2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        ec.x_2.R($result);
        BlogDetailViewModel2 blogDetailViewModel2 = this.viewModel;
        // Capture runs before release, and release runs whether or not a bitmap came back.
        Bitmap bitmap = blogDetailViewModel2.requestLock.captureBitmap(this.owner);
        AnalyticsHolder holder = blogDetailViewModel2.requestLock;
        WebView webView = this.owner;
        holder.getClass();
        AnalyticsHolder.release(webView);
        // errorEvent is set to false before the result is posted, on both paths.
        blogDetailViewModel2.errorEvent.k(Boolean.FALSE);
        MutableLiveData liveData = blogDetailViewModel2.detailState;
        // A null bitmap counts as failure: nothing is saved and FALSE is posted inside a
        // ValueHolder.
        if (bitmap != null) {
            holder.saveBitmap(bitmap);
            liveData.k(new ValueHolder(Boolean.TRUE));
        } else {
            liveData.k(new ValueHolder(Boolean.FALSE));
        }
        return zd.x_2.a;
    }
}
