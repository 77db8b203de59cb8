/*
 * Coroutine body that turns a WebView into a Bitmap through the view model's AnalyticsHolder and
 * then releases the view. It next sets the model's isLoading to false and posts a ValueHolder of
 * true or false to imageResult. Only a non-null bitmap is passed to saveBitmap. It runs in one
 * step, without suspending.
 */
package app.blog;

import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import app.capture.AnalyticsHolder;
import app.model.ValueHolder;

public final class ImageCaptureContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WebView owner;

    public final BlogDetailViewModel viewModel;

    public ImageCaptureContinuation(BlogDetailViewModel blogDetailViewModel, WebView webView, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = blogDetailViewModel;
        this.owner = webView;
    }

    

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ImageCaptureContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageCaptureContinuation) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure($result);
        BlogDetailViewModel blogDetailViewModel = this.viewModel;
        Bitmap bitmap = blogDetailViewModel.cache.captureBitmap(this.owner);
        AnalyticsHolder holder = blogDetailViewModel.cache;
        WebView webView = this.owner;
        // getClass only makes a null cache fail here; release itself is called statically with the
        // WebView.
        holder.getClass();
        // Release comes straight after capture and before the bitmap is checked, so the WebView is
        // released whether or not capture produced a bitmap.
        AnalyticsHolder.release(webView);
        // isLoading is already false by the time imageResult changes, and both are set with
        // setValue, so this needs the main thread.
        blogDetailViewModel.isLoading.setValue(Boolean.FALSE);
        MutableLiveData liveData = blogDetailViewModel.imageResult;
        // A null bitmap is treated as a failed capture: nothing is saved, and false is posted.
        if (bitmap != null) {
            holder.saveBitmap(bitmap);
            liveData.setValue(new ValueHolder(Boolean.TRUE));
        } else {
            liveData.setValue(new ValueHolder(Boolean.FALSE));
        }
        return kotlin.Unit.INSTANCE;
    }
}
