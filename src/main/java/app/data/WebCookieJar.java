package app.data;

import android.webkit.CookieManager;

import crashreport.m0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Cookie jar backed by the WebView {@link CookieManager}
 */
public final class WebCookieJar implements rh.k_2 {

    public final CookieManager cookieManager = CookieManager.getInstance();

    /**
     * Returns the WebView's cookies for url.i, split at every comma or colon. Entries that
     * uf.v_2.p cannot turn into an item are dropped.
     */
    @Override
    public final List a(rh.s_2 url) {
        CharSequence cookies;
        List cookieList;

        m0_2.Q(url, "url");

        cookies = cookieManager.getCookie(url.i);
        // A null cookie string skips splitting and returns ae.s_2.a.
        if (cookies != null) {
            int startIndex = 0;
            zg.m_2.v0(0);
            Matcher m = Pattern.compile("[,:]").matcher(cookies);
            if (!m.find()) {
                cookieList = com.bumptech.glide.e_2.T(cookies.toString());
            } else {
                // For example, "a=1,b=2" splits into "a=1" and "b=2". The text after the last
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
                rh.j_2 cookie = uf.v_2.p(url, zg.m_2.H0((String) element).toString());
                // Entries for which uf.v_2.p returns null are skipped.
                if (cookie != null) {
                    cookieParts.add(cookie);
                }
            }
            cookieList = cookieParts;
        } else {
            cookieList = ae.s_2.a;
        }

        return cookieList;
    }

    /**
     * Writes each item's toString() as one cookie for url.i, in list order.
     */
    @Override
    public final void b(rh.s_2 url, List cookies) {
        m0_2.Q(url, "url");
        Iterable cookieIterable = (Iterable) cookies;
        Collection cookieStrings = new ArrayList(ae.n_2.x0(cookieIterable, 10));

        for (Object element : cookieIterable) {
            cookieStrings.add(((rh.j_2) element).toString());
        }

        for (Object cookie : (Iterable) cookieStrings) {
            String cookieText = (String) cookie;
            cookieManager.setCookie(url.i, cookieText);
        }

        // Flush runs even for an empty list and pushes the cookie store to persistent storage.
        cookieManager.flush();
    }
}
