package app.data;

import android.webkit.CookieManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Cookie jar backed by the WebView {@link CookieManager}
 */
public final class WebCookieJar implements okhttp3.CookieJar {

    public final CookieManager cookieManager = CookieManager.getInstance();

    /**
     * Returns the WebView's cookies for url, split at every semicolon. Entries that
     * Cookie.parse cannot turn into an item are dropped.
     */
    @Override
    public final List loadForRequest(okhttp3.HttpUrl url) {
        CharSequence cookies;
        List cookieList;

        Intrinsics.checkNotNullParameter(url, "url");

        cookies = cookieManager.getCookie(url.toString());
        // A null cookie string skips splitting and returns an empty list.
        if (cookies != null) {
            int startIndex = 0;
            Matcher m = Pattern.compile(";").matcher(cookies);
            if (!m.find()) {
                cookieList = kotlin.collections.CollectionsKt.listOf(cookies.toString());
            } else {
                // For example, "a=1; b=2" splits into "a=1" and " b=2". The text after the last
                // separator is added after the loop.
                ArrayList strings = new ArrayList(10);
                do {
                    strings.add(cookies.subSequence(startIndex, m.start()).toString());
                    startIndex = m.end();
                } while (m.find());

                strings.add(cookies.subSequence(startIndex, cookies.length()).toString());
                cookieList = strings;
            }

            // map and parse loop
            ArrayList cookieParts = new ArrayList();
            for (Object element : (Iterable) cookieList) {
                okhttp3.Cookie cookie = okhttp3.Cookie.parse(url, kotlin.text.StringsKt.trim((CharSequence) element).toString());
                // Entries for which Cookie.parse returns null are skipped.
                if (cookie != null) {
                    cookieParts.add(cookie);
                }
            }
            cookieList = cookieParts;
        } else {
            cookieList = kotlin.collections.CollectionsKt.emptyList();
        }

        return cookieList;
    }

    /**
     * Writes each item's toString() as one cookie for url, in list order.
     */
    @Override
    public final void saveFromResponse(okhttp3.HttpUrl url, List cookies) {
        Intrinsics.checkNotNullParameter(url, "url");
        Iterable cookieIterable = (Iterable) cookies;
        Collection cookieStrings = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cookieIterable, 10));

        for (Object element : cookieIterable) {
            cookieStrings.add(((okhttp3.Cookie) element).toString());
        }

        for (Object cookie : (Iterable) cookieStrings) {
            String cookieText = (String) cookie;
            cookieManager.setCookie(url.toString(), cookieText);
        }

        // Flush runs even for an empty list and pushes the cookie store to persistent storage.
        cookieManager.flush();
    }
}
