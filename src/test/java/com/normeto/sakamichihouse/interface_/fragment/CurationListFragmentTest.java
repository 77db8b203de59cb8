/*
 * Opens the curation list through NewsTestScreen on generated Firestore JSON and checks its rows.
 * It covers newest-first order, the unread mark cleared after a tap opens the page, an empty
 * collection and data that fails to load. Each test closes the screen through try-with-resources.
 */
package com.normeto.sakamichihouse.interface_.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.normeto.nogihouse.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The curation list from the bottom bar: newest first, a tap opens the page and marks it read; empty and error. */
@RunWith(RobolectricTestRunner.class)
public class CurationListFragmentTest {

    /**
     * Entry i gets key ci, URL /c/i and a day of i + 1, so later titles are newer. For example,
     * curations("Older", "Newer") dates Older on day 1 and Newer on day 2. The day is built as 0
     * followed by i + 1, which limits the list to nine titles.
     */
    private static String curations(String... titles) {
        StringBuilder out = new StringBuilder("{\"curation\": {");
        for (int i = 0; i < titles.length; i++) {
            out.append(i > 0 ? "," : "").append("\"c").append(i).append("\": {\"title\": \"").append(titles[i])
                    .append("\", \"url\": \"https://example.com/c/").append(i).append("\", \"siteTitle\": \"Site ").append(i)
                    .append("\", \"siteUrl\": \"https://example.com/\", \"publishedAt\": {\"_timestamp\": \"2026-12-0")
                    .append(i + 1).append("T12:00:00+09:00\"}}");
        }
        return out.append("}}").toString();
    }

    @Test
    public void showsNewestFirstAndATapOpensThePageAndMarksItRead() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(curations("Older", "Newer"), null).open(R.id.navigation_curation)) {
            List<String> texts = screen.texts();
            // Newer must come before Older and must not be the first visible text.
            assertTrue(texts.toString(), texts.indexOf("Newer") < texts.indexOf("Older") && texts.indexOf("Newer") > 0);
            assertEquals(View.VISIBLE, mark(screen, "Older").getVisibility());

            screen.tap("Older");
            assertEquals(R.id.navigation_web_view, screen.nav().getCurrentDestination().getId());
            // The web view destination receives the tapped row's URL as its url argument, here
            // entry 0's.
            assertEquals("https://example.com/c/0", screen.nav().getCurrentBackStackEntry().getArguments().getString("url"));

            screen.nav().popBackStack();
            NewsTestScreen.settle();
            // Only the opened row loses its mark; the untouched row stays unread.
            assertEquals(View.GONE, mark(screen, "Older").getVisibility());
            assertEquals(View.VISIBLE, mark(screen, "Newer").getVisibility());
        }
    }

    @Test
    public void anEmptyCollectionShowsNoRows() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen("{\"curation\": {}}", null).open(R.id.navigation_curation)) {
            assertEquals(0, screen.list().getAdapter().getItemCount());
        }
    }

    @Test
    public void aFetchErrorShowsAMessage() throws Exception {
        // publishedAt is a plain string instead of a timestamp object and no url is given, so
        // loading fails. The list must stay empty and a Snackbar must appear.
        String broken = "{\"curation\": {\"c0\": {\"title\": \"Broken\", \"publishedAt\": \"not a date\"}}}";
        try (NewsTestScreen screen = new NewsTestScreen(broken, null).open(R.id.navigation_curation)) {
            assertEquals(0, screen.list().getAdapter().getItemCount());
            assertTrue(screen.texts().toString(), screen.view(com.google.android.material.snackbar.Snackbar.SnackbarLayout.class) != null);
        }
    }

    /** The unread mark of the row with this title. */
    private static View mark(NewsTestScreen screen, String title) {
        // The title's direct parent must hold the mark view.
        return ((View) screen.find(title).getParent()).findViewById(R.id.curation_item_mark);
    }
}
