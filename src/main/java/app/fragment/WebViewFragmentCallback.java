/*
 * Packs several one-argument callbacks for a web fragment into one class and picks the behaviour
 * by the kind given at construction. Kind 0 handles a back press and 1 restores saved WebView
 * state. Kinds 2, 4 and 5 turn a Boolean into a message or a loading flag, and 3 asks for a
 * permission check before saving one image. Any other kind acts on the result of a permission
 * check, and results flow out through the fragment's comment and web view models.
 */
package app.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.fragment.WebViewFragment;

import app.blog.BlogDetailViewModel2;
import app.blog.LoadWebPageKt;
import app.blog.PermissionCheckWithParam;
import app.blog.ProfileViewModel;
import app.blog.WebViewJobsKt;
import app.blog.WebActionType;
import app.model.PermissionCheckEvent;


import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WebViewFragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final WebViewFragment fragment;

    public WebViewFragmentCallback(WebViewFragment webViewFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = webViewFragment;
    }

    /**
     * Maps a Boolean to a view-model update by kind. For kinds 2 and 4, true picks the done
     * message, false the failed one, and null does nothing. Any other kind sets loading
     * visibility.
     */
    public final void showStorageResult(Boolean bool) {
        WebViewFragment webViewFragment = this.fragment;
        switch (this.kind) {
            case 2:
                if (bool != null) {
                    bool.booleanValue();

                    ProfileViewModel commentViewModel = webViewFragment.getCommentViewModel();
                    int messageId = R.string.write_ext_storage_failed;
                    if (bool.booleanValue()) {
                        messageId = R.string.write_ext_storage_done;
                    }
                    // Example: kind 2 with false keeps write_ext_storage_failed and passes that id
                    // on.
                    commentViewModel.setCount(messageId);
                    break;
                }
                break;
            case 4:
                if (bool != null) {
                    bool.booleanValue();

                    ProfileViewModel commentViewModel2 = webViewFragment.getCommentViewModel();
                    int captureMessageId = R.string.write_ext_storage_capture_failed;
                    if (bool.booleanValue()) {
                        captureMessageId = R.string.write_ext_storage_capture_done;
                    }
                    commentViewModel2.setCount(captureMessageId);
                    break;
                }
                break;
            // Reached from invoke only for kind 5; a null value throws here instead of being
            // ignored.
            default:

                ProfileViewModel profileViewModel = webViewFragment.getCommentViewModel();
                Intrinsics.checkNotNull(bool);
                profileViewModel.setLoadingVisible(bool);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // The WebView must still exist; a null view throws.
                WebView webView = this.fragment.webView;
                Intrinsics.checkNotNull(webView);
                webView.goBack();
                WebViewFragment webViewFragment = this.fragment;
                WebView webView2 = webViewFragment.webView;
                Intrinsics.checkNotNull(webView2);
                // Re-checks history after stepping back, so once the first page is reached the
                // callback disables itself and the next back press leaves the WebView.
                callback.setEnabled(webView2.canGoBack());




                return Unit.INSTANCE;
            case 1:
                Bundle bundle = (Bundle) obj;
                WebView webView3 = this.fragment.webView;
                Intrinsics.checkNotNull(webView3);
                // Restores the back/forward history and page state that were saved earlier into
                // the bundle.
                webView3.restoreState(bundle);
                return Unit.INSTANCE;
            case 2:
                showStorageResult((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                // A null URL requests nothing. Otherwise the image is not saved here; the URL and
                // action type are posted as a permission check, whose answer returns through the
                // default branch.
                if (str != null) {

                    ProfileViewModel commentViewModel = this.fragment.getCommentViewModel();
                    commentViewModel.postResult(new PermissionCheckWithParam(WebActionType.SAVE_IMAGE_SINGLE, str));
                }
                return Unit.INSTANCE;
            case 4:
                showStorageResult((Boolean) obj);
                return Unit.INSTANCE;
            case 5:
                showStorageResult((Boolean) obj);
                return Unit.INSTANCE;
            default:
                // Acts only when the event's parameter is a PermissionCheckWithParam; a null event
                // or any other parameter is ignored.
                PermissionCheckEvent permissionCheckEvent = (PermissionCheckEvent) obj;
                Object callbackParam = permissionCheckEvent != null ? permissionCheckEvent.callbackParam : null;
                PermissionCheckWithParam permissionCheckWithParam = callbackParam instanceof PermissionCheckWithParam ? (PermissionCheckWithParam) callbackParam : null;
                if (permissionCheckWithParam != null) {
                    int ordinal = permissionCheckWithParam.reason.ordinal();
                    WebViewFragment webViewFragment2 = this.fragment;
                    // Reason ordinal 0 needs a String parameter, the image URL, and starts a
                    // coroutine in the web view model's scope to resolve it. A non-String
                    // parameter does nothing.
                    if (ordinal == 0) {
                        Object param = permissionCheckWithParam.param;
                        String imageUrl = param instanceof String ? (String) param : null;
                        if (imageUrl != null) {

                            BlogDetailViewModel2 webViewModel = webViewFragment2.getWebViewModel();
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(webViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, WebViewJobsKt.resolveImageUri(webViewModel, imageUrl));
                        }
                    } else if (ordinal == 1) {

                        BlogDetailViewModel2 webViewModel2 = webViewFragment2.getWebViewModel();
                        WebView webView4 = webViewFragment2.webView;
                        Intrinsics.checkNotNull(webView4);
                        // Reason ordinal 1 sets the error event to true before starting a
                        // coroutine that loads a page into the current WebView.
                        webViewModel2.errorEvent.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(webViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, LoadWebPageKt.loadWebPage(webViewModel2, webView4));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
