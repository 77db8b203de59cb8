/*
 * Drives a fragment's WebView. When a page finishes, it injects a script, flushes cookies,
 * publishes the page title and refreshes back-navigation and menu state, then hands the page to
 * the fragment. When a link is followed, it logs a tap event unless the request is a redirect. It
 * then either lets the WebView load the URL itself or hands the URL to the system as a VIEW
 * intent. Both callbacks reach the fragment's view models and host through the fragment given at
 * construction.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.normeto.sakamichihouse.application.js.JsInterfaceDoubleTap;
import com.normeto.sakamichihouse.interface_.fragment.WebViewFragment;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.capture.AnalyticsHolder;
import app.blog.BlogDetailViewModel2;
import app.blog.ProfileViewModel;
import app.compat2.CompatHelper;
import app.data.AnalyticsLogger;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsEvent;
import kotlin.jvm.functions.Function0;
import okhttp3.HttpUrl;
import kotlin.text.StringsKt;


public final class FragmentWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;
    public final WebView webView;

    public FragmentWebViewClient(WebViewFragment webViewFragment, WebView webView) {
        this.fragment = webViewFragment;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        JsInterfaceDoubleTap.Companion.getClass();
        // Injected after every finished load, because each new page starts with a fresh JavaScript
        // context; the null result callback means nothing is read back.
        this.webView.evaluateJavascript(JsInterfaceDoubleTap.script, null);
        // Pushes cookies the page set to persistent storage now instead of leaving that to a later
        // automatic write.
        CookieManager.getInstance().flush();

        ProfileViewModel commentViewModel = this.fragment.getCommentViewModel();
        // A null view publishes a null title.
        commentViewModel.tabMutable.setValue(webView != null ? webView.getTitle() : null);
        WebViewFragment webViewFragment = this.fragment;
        OnBackPressedCallback backPressCallback = webViewFragment.backPressedCallback;
        if (backPressCallback != null) {
            // The callback stays enabled only while the WebView has history. Once it is disabled,
            // back presses fall through to the next handler instead of navigating inside the page.
            backPressCallback.setEnabled(webView != null ? webView.canGoBack() : false);




        }
        Activity activity = webViewFragment.getHostActivity();
        if (activity != null) {
            // Asks the host activity to rebuild its options menu for the newly loaded page.
            activity.invalidateOptionsMenu();
        }
        // Runs after the title and back state above are updated, and before the base
        // implementation.
        this.fragment.onPageReady(webView);
        super.onPageFinished(webView, str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean opened = false;
        // With no request there is no URL to inspect, so the default handling applies.
        if (webResourceRequest == null) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // Redirects are skipped here, so a tap that redirects several times is logged only once,
        // for the first request.
        if (!webResourceRequest.isRedirect()) {

            BlogDetailViewModel2 webViewModel = this.fragment.getWebViewModel();
            String string = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            AnalyticsHolder analyticsHolder = webViewModel.requestLock;
            analyticsHolder.getClass();

            HttpUrl parsedUrl = HttpUrl.parse(string);
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) analyticsHolder.logger;
            AnalyticsEvent analyticsEvent = AnalyticsEvent.WEBVIEW_ACTION;
            Bundle bundle = new Bundle();
            bundle.putString("action", "link_tap");
            bundle.putString("url", string);
            String hostName;
            // HttpUrl.parse returns null for anything that is not a valid http or https URL, so
            // such links are logged with host "none".
            if (parsedUrl == null || (hostName = parsedUrl.host()) == null) {
                hostName = "none";
            }
            bundle.putString("host", hostName);
            analyticsLogger.logEvent(analyticsEvent, bundle);
        }
        Uri url = webResourceRequest.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");

        this.fragment.getClass();
        List externalHosts = kotlin.collections.CollectionsKt.listOf(new String[]{"play.google.com", "twitter.com", "youtube.com",
                "youtu.be", "instagram.com"});
        String urlString = url.toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
        // Only URLs starting with "http" are checked against the list. Other schemes, and http
        // URLs without a host, skip the check and always reach the external intent below.
        if (StringsKt.startsWith(urlString, "http", false)) {
            String host = url.getHost();
            if (host != null) {
                // Each listed name is searched within the page host, so "m.youtube.com" matches
                // "youtube.com" (dots in a name match any character).
                Pattern hostPattern = Pattern.compile(host);
                Intrinsics.checkNotNullExpressionValue(hostPattern, "compile(...)");
                // Only hosts matching one of the listed services are opened outside the WebView
                Object match = null;
                Iterator it = ((Iterable) externalHosts).iterator();
                while (it.hasNext()) {
                    String candidate = (String) it.next();
                    Intrinsics.checkNotNullParameter(candidate, "input");
                    if (Pattern.compile(candidate).matcher(host).find()) {
                        match = candidate;
                        break;
                    }
                }
                // No listed service matched, so the base result is returned and the WebView loads
                // the page itself.
                if (match == null) {
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
            }
        }
        Uri requestUrl = webResourceRequest.getUrl();
        Intrinsics.checkNotNullExpressionValue(requestUrl, "getUrl(...)");
        String requestUrlString = requestUrl.toString();
        Intrinsics.checkNotNullExpressionValue(requestUrlString, "toString(...)");
        // The URL is handed to the system as a browsable VIEW intent, keeping only the flag bits
        // allowed by the fixed mask.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(intent.getFlags() & 0x3c083010);
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse(requestUrlString));
        // If no activity can take the intent, or starting it fails, the error is recorded and
        // opened stays false.
        try {
            this.fragment.requireHostContext().startActivity(intent);
            opened = true;
        } catch (Throwable error) {
            ((CompatHelper) this.fragment.getWebViewModel().requestLock.compatHelper).getClass();
            CompatHelper.recordException(error);
        }
        // True tells the WebView the URL was handled outside it. False makes the WebView load the
        // URL itself, which also happens after a failed launch.
        return opened;
    }
}
