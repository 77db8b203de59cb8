package app.blog;

import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import app.capture.AnalyticsHolder;
import app.model.ValueHolder;

/**
 * Suspend block that captures the WebView and releases it, then clears isLoading. After that it
 * posts TRUE or FALSE in a ValueHolder to imageResult.
 */
public final class ImageCaptureContinuation extends fe.i_2 implements le.c_2 {

    public final WebView owner;

    public final BlogDetailViewModel viewModel;

    public ImageCaptureContinuation(BlogDetailViewModel blogDetailViewModel, WebView webView, de.e_2 continuation2) {
        super(2, continuation2);
        this.viewModel = blogDetailViewModel;
        this.owner = webView;
    }

    

    @Override
    public final de.e_2 create(Object obj, de.e_2 completion) {
        return new ImageCaptureContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageCaptureContinuation) create(p1, (de.e_2) p2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        ec.x_2.R($result);
        BlogDetailViewModel blogDetailViewModel = this.viewModel;
        Bitmap bitmap = blogDetailViewModel.cache.captureBitmap(this.owner);
        AnalyticsHolder holder = blogDetailViewModel.cache;
        WebView webView = this.owner;
        holder.getClass();
        // Release runs right after capture and before any result is posted, on both the success
        // and failure paths.
        AnalyticsHolder.release(webView);
        blogDetailViewModel.isLoading.k(Boolean.FALSE);
        MutableLiveData liveData = blogDetailViewModel.imageResult;
        // Only a non-null bitmap is saved. A null one posts FALSE and saves nothing.
        if (bitmap != null) {
            holder.saveBitmap(bitmap);
            liveData.k(new ValueHolder(Boolean.TRUE));
        } else {
            liveData.k(new ValueHolder(Boolean.FALSE));
        }
        return zd.x_2.a;
    }
}
