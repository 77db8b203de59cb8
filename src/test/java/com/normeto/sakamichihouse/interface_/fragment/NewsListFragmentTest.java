/*
 * Runs Robolectric tests of the news list tab, each building a NewsTestScreen from its own
 * Firestore JSON. Try-with-resources closes each screen, so the local site stops even when an
 * assertion fails. The tests cover paging, the read mark, the tap destination chosen by the stored
 * presentation setting, and the empty and failing loads.
 */
package com.normeto.sakamichihouse.interface_.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.normeto.nogihouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news list from the bottom bar: newest first, load more, the tap by the news setting, empty and error. */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Test
    public void showsNewestFirstAndLoadsTheNextPageAtTheEnd() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(NewsTestScreen.news(45), null).open(R.id.sub_navigation_news_list)) {
            RecyclerView list = screen.list();
            // Of the 45 items, only a first page of 40 is loaded at start.
            assertEquals(40, list.getAdapter().getItemCount());
            // The newest item, News 45, is expected two texts after the first text that reads
            // News.
            assertEquals("News 45", screen.texts().get(screen.texts().indexOf("News") + 2));

            list.scrollToPosition(39);
            NewsTestScreen.settle();
            // Scrolling to the last loaded row and then a little past it lets the list reach its
            // end and load the remaining 5, making 45.
            list.scrollBy(0, 10);
            NewsTestScreen.settle();
            assertEquals(45, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aTapOpensTheNewsPagerOrTheWebViewAsTheSettingSays() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(NewsTestScreen.news(3), null).open(R.id.sub_navigation_news_list)) {
            assertEquals(android.view.View.VISIBLE, mark(screen, "News 2").getVisibility());
            screen.tap("News 2");
            assertEquals(R.id.navigation_news_pager, screen.nav().getCurrentDestination().getId());

            // Back to the list so the rows can be read again after the item was opened.
            screen.nav().popBackStack();
            NewsTestScreen.settle();
            // The opened item is marked read.
            assertEquals(android.view.View.GONE, mark(screen, "News 2").getVisibility());
            assertEquals(android.view.View.VISIBLE, mark(screen, "News 1").getVisibility());
            // commit writes synchronously, so the next tap already sees WEB_VIEW.
            RuntimeEnvironment.getApplication().getSharedPreferences("NEWS_SETTING", Context.MODE_PRIVATE)
                    .edit().putString("presentation", "WEB_VIEW").commit();
            screen.tap("News 2");
            assertEquals(R.id.navigation_web_view, screen.nav().getCurrentDestination().getId());
        }
    }

    private static android.view.View mark(NewsTestScreen screen, String title) {
        // The mark is looked up under the title's parent, so this relies on the title and the mark
        // sharing a parent in the row layout.
        return ((android.view.View) screen.find(title).getParent()).findViewById(R.id.news_item_mark);
    }

    @Test
    public void anEmptyCollectionShowsNoRowsAndNoError() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen("{\"news\": {}}", null).open(R.id.sub_navigation_news_list)) {
            assertEquals(0, screen.list().getAdapter().getItemCount());
            // An empty collection is not an error: it gives no rows and no network message.
            assertFalse(screen.texts().contains(screen.activity.getString(R.string.error_network_fetch)));
        }
    }

    @Test
    public void aFetchErrorShowsTheNetworkMessage() throws Exception {
        // A date given as a plain string rather than a timestamp object makes the load fail, and
        // the screen reports that with the network fetch message and no rows.
        String broken = "{\"news\": {\"N1\": {\"id\": \"N1\", \"title\": \"News 1\", \"date\": \"not a date\"}}}";
        try (NewsTestScreen screen = new NewsTestScreen(broken, null).open(R.id.sub_navigation_news_list)) {
            assertEquals(0, screen.list().getAdapter().getItemCount());
            assertTrue(screen.texts().contains(screen.activity.getString(R.string.error_network_fetch)));
        }
    }
}
