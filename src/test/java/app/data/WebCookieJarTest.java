/*
 * Checks that OkHttp's cookie jar and the platform CookieManager share one store in both
 * directions. Cookies set for a URL in the web view come back from the download client's jar for
 * that URL. A cookie saved from a response can be read back through CookieManager.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Downloads (MediaStoreSaver's client) and the web view share one cookie store. */
@RunWith(RobolectricTestRunner.class)
public class WebCookieJarTest {
    private static final HttpUrl SITE = HttpUrl.get("http://127.0.0.1:9/s/n46/");

    @Test
    public void aDownloadSendsEveryCookieTheWebViewHolds() {
        CookieManager.getInstance().setCookie(SITE.toString(), "a=1");
        CookieManager.getInstance().setCookie(SITE.toString(), "b=2");
        List<Cookie> sent = new app.content.MediaStoreSaver().getClient().cookieJar().loadForRequest(SITE);
        // Both cookies, set one by one on the same URL, come back in the order they were set.
        assertEquals(2, sent.size());
        assertEquals("a", sent.get(0).name());
        assertEquals("2", sent.get(1).value());
    }

    @Test
    public void aCookieADownloadGetsReachesTheWebView() {
        new WebCookieJar().saveFromResponse(SITE, List.of(Cookie.parse(SITE, "session=xyz")));
        assertTrue(CookieManager.getInstance().getCookie(SITE.toString()).contains("session=xyz"));
    }
}
