/*
 * Runs Robolectric tests of the web news tab on NewsTestScreen, with web_news entries built by
 * webNews. They check newest-first order, the source name, which row view holds the title, and
 * that a tap opens the web view with the item's URL. They also check the empty and failing loads.
 */
package com.normeto.sakamichihouse.interface_.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normeto.nogihouse.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web news list from the bottom bar: newest first with the source's name, a tap opens the web view; empty and error. */
@RunWith(RobolectricTestRunner.class)
public class WebNewsListFragmentTest {

    /**
     * Entry i gets the key w followed by i, a URL and source name ending in i, and day i+1, so
     * later titles are newer. The day is written as 0 followed by i+1, so it has two digits only
     * for up to nine titles.
     */
    private static String webNews(String... titles) {
        StringBuilder out = new StringBuilder("{\"web_news\": {");
        for (int i = 0; i < titles.length; i++) {
            out.append(i > 0 ? "," : "").append("\"w").append(i).append("\": {\"title\": \"").append(titles[i])
                    .append("\", \"url\": \"https://example.org/w/").append(i).append("\", \"sourceTitle\": \"Source ").append(i)
                    .append("\", \"sourceUrl\": \"https://example.org/\", \"siteTitle\": \"Portal\", \"siteUrl\": \"https://example.net/\",")
                    .append(" \"publishedAt\": {\"_timestamp\": \"2026-12-0").append(i + 1).append("T12:00:00+09:00\"}}");
        }
        return out.append("}}").toString();
    }

    @Test
    public void showsNewestFirstAndATapOpensTheWebView() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(webNews("Older", "Newer"), null).open(R.id.navigation_web_news)) {
            List<String> texts = screen.texts();
            // Older is on day 1 and Newer on day 2, so Newer must come before Older, with at least
            // one other text before it.
            assertTrue(texts.toString(), texts.indexOf("Newer") > 0 && texts.indexOf("Newer") < texts.indexOf("Older"));
            // Source 1 is the source of the second title, Newer.
            assertTrue(texts.toString(), texts.contains("Source 1"));
            // The title sits in the row's title view, not in its date view.
            android.view.View row = screen.list().findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Newer", ((android.widget.TextView) row.findViewById(R.id.webnews_item_title)).getText().toString());

            screen.tap("Older");
            assertEquals(R.id.navigation_web_view, screen.nav().getCurrentDestination().getId());
            // Older was index 0, so its URL ends in /w/0 and reaches the web view as the url
            // argument.
            assertEquals("https://example.org/w/0", screen.nav().getCurrentBackStackEntry().getArguments().getString("url"));
        }
    }

    @Test
    public void anEmptyCollectionShowsNoRows() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen("{\"web_news\": {}}", null).open(R.id.navigation_web_news)) {
            assertEquals(0, screen.list().getAdapter().getItemCount());
        }
    }

    @Test
    public void aFetchErrorShowsTheNetworkMessage() throws Exception {
        // A publishedAt given as a plain string instead of a timestamp object makes the load fail.
        String broken = "{\"web_news\": {\"w0\": {\"title\": \"Broken\", \"publishedAt\": \"not a date\"}}}";
        try (NewsTestScreen screen = new NewsTestScreen(broken, null).open(R.id.navigation_web_news)) {
            assertEquals(0, screen.list().getAdapter().getItemCount());
            assertTrue(screen.texts().contains(screen.activity.getString(R.string.error_network_fetch)));
        }
    }
}
