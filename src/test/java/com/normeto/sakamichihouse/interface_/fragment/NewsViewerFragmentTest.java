/*
 * Runs Robolectric tests of the news pager and its viewer, fed by a site page for item N2 whose
 * body holds text, one image and more text. The first test checks that the pager opens at the
 * tapped item and shows the article text. The second taps the image span, saves through the sheet
 * and checks MediaStore for the stored image. Native graphics mode is set so that images decode
 * and draw real pixels.
 */
package com.normeto.sakamichihouse.interface_.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.normeto.nogihouse.R;

import app.dialog.ImageSaveBottomSheetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The news pager and viewer: the tapped item at startItem, the article from the site, an image saved through the sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsViewerFragmentTest {

    /**
     * The path matches the url that news builds for N2, and the NewsTestScreen constructor
     * replaces {site} with the local site's address, so the same server serves the image.
     */
    private static final String PAGES = "{\"blogs\": [], \"news\": [{\"path\": \"/s/n46/news/detail/N2\", \"title\": \"News 2\","
            + " \"category\": \"LIVE\", \"date\": \"2026.01.02\", \"body\": [{\"text\": \"The second article.\"},"
            + " {\"image\": \"{site}/images/news/N2.png\"}, {\"text\": \"Its last line.\"}]}]}";

    /**
     * Keyed by the path of the one image in PAGES.
     */
    private static final String IMAGES = "{\"/images/news/N2.png\": \"#ff0000\"}";

    @Test
    public void theTappedItemOpensAtItsPlaceWithItsArticle() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(NewsTestScreen.news(3), PAGES, IMAGES).open(R.id.sub_navigation_news_list)) {
            screen.tap("News 2");

            ViewPager2 pager = screen.activity.findViewById(R.id.view_pager);
            // news(3) lists News 3, News 2, News 1, newest first, so the tapped News 2 sits at
            // page 1.
            assertEquals(1, pager.getCurrentItem());
            String body = screen.texts().toString();
            assertTrue(body, body.contains("The second article."));
            assertTrue(body, body.contains("Its last line."));
        }
    }

    @Test
    public void aTappedImageSavesThroughTheSheet() throws Exception {
        try (NewsTestScreen screen = new NewsTestScreen(NewsTestScreen.news(3), PAGES, IMAGES).open(R.id.sub_navigation_news_list)) {
            screen.tap("News 2");
            TextView body = findBody(screen);
            Spanned text = (Spanned) body.getText();
            ClickableSpan[] images = text.getSpans(0, text.length(), ClickableSpan.class);
            // The body's one image becomes its single ClickableSpan, and calling onClick acts as a
            // tap on it.
            assertEquals(1, images.length);
            images[0].onClick(body);
            NewsTestScreen.settle();

            // The sheet is the viewer's child and shows the tapped image; a tap on it saves the image.
            Fragment viewer = screen.activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("f1");
            // The viewer was found by the tag f1, which FragmentStateAdapter gives the fragment
            // for item id 1, here page 1 with News 2.
            ImageSaveBottomSheetFragment sheet = (ImageSaveBottomSheetFragment) viewer.getChildFragmentManager().getFragments().get(0);
            ImageView image = sheet.getBinding().imageView;
            assertNotNull(image.getDrawable());
            ((View) image.getParent()).performClick();
            NewsTestScreen.settle();

            // The tap on the image's parent saves the image, dismisses the sheet and shows the
            // done message.
            assertFalse(sheet.isAdded());
            assertTrue(screen.texts().contains(screen.activity.getString(R.string.write_ext_storage_done)));
            try (Cursor saved = screen.activity.getContentResolver()
                    .query(MediaStore.Images.Media.getContentUri("external_primary"), null, null, null, null)) {
                assertEquals(1, saved.getCount());
            }
        }
    }

    private static TextView findBody(NewsTestScreen screen) {
        for (String t : screen.texts()) {
            // The body TextView holds the whole article, so its text starts with the first
            // paragraph rather than equalling it; find then looks up that full text exactly.
            if (t.startsWith("The second article.")) {
                return (TextView) screen.find(t);
            }
        }
        // The message lists the screen's texts, so a failure shows what was there instead.
        throw new AssertionError("no body: " + screen.texts());
    }
}
