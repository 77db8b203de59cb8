/*
 * Coroutine body that works like the image capture for BlogDetailViewModel, but against
 * BlogDetailViewModel2. It captures with the model's requestLock, then releases the WebView. It
 * then sets errorEvent to false and posts a ValueHolder of true or false to mutableMessageEvent.
 * It runs in one step, without suspending.
 */
package app.blog;

import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import app.capture.AnalyticsHolder;
import app.model.ValueHolder;

/**
 * Suspend block that captures the WebView as a bitmap and releases the view. It then reports
 * success or failure through mutableMessageEvent.
 */
public final class WebViewCaptureContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WebView owner;

    public final BlogDetailViewModel2 viewModel;

    public WebViewCaptureContinuation(BlogDetailViewModel2 blogDetailViewModel2, WebView webView, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = blogDetailViewModel2;
        this.owner = webView;
    }

    

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new WebViewCaptureContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WebViewCaptureContinuation) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure($result);
        BlogDetailViewModel2 blogDetailViewModel2 = this.viewModel;
        // requestLock is an AnalyticsHolder; the same object captures the bitmap, releases the
        // view and saves the bitmap.
        Bitmap bitmap = blogDetailViewModel2.requestLock.captureBitmap(this.owner);
        AnalyticsHolder holder = blogDetailViewModel2.requestLock;
        WebView webView = this.owner;
        // getClass only makes a null requestLock fail here; release is called statically with the
        // WebView.
        holder.getClass();
        // Release comes before the bitmap is checked, so the WebView is released even when capture
        // returns null.
        AnalyticsHolder.release(webView);
        // errorEvent is set to false with setValue before the outcome is posted, so this block
        // must run on the main thread.
        blogDetailViewModel2.errorEvent.setValue(Boolean.FALSE);
        MutableLiveData liveData = blogDetailViewModel2.mutableMessageEvent;
        // Only a non-null bitmap is saved, and true is posted. A null bitmap skips the save, and
        // false is posted.
        if (bitmap != null) {
            holder.saveBitmap(bitmap);
            liveData.setValue(new ValueHolder(Boolean.TRUE));
        } else {
            liveData.setValue(new ValueHolder(Boolean.FALSE));
        }
        return kotlin.Unit.INSTANCE;
    }
}
