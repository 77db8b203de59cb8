package com.normeto.sakamichihouse.interface_.fragment;

import com.normeto.nogihouse.R;
import java.nio.file.Files;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsExploreTest {
    @Test
    public void explore() throws Exception {
        String fs = new String(Files.readAllBytes(new File("../stubs/data/firestore.json").toPath()), "UTF-8");
        String pages = new String(Files.readAllBytes(new File("../stubs/data/site/pages.json").toPath()), "UTF-8");
        int tab = Integer.getInteger("tab", 2);
        int[] tabs = {R.id.sub_navigation_blog_list, R.id.navigation_curation, R.id.sub_navigation_news_list, R.id.navigation_web_news};
        try (NewsTestScreen s = new NewsTestScreen(fs, pages)) {
            s.open(tabs[tab]);
            for (String t : System.getProperty("taps", "").split(";")) {
                if (!t.isEmpty()) s.tap(t);
            }
            System.out.println("[screen] " + String.join(" | ", s.texts()));
            s.shot("target/explore.png");
            if (Boolean.getBoolean("dump")) dump(s.activity.getWindow().getDecorView(), "");
        }
    }

    static void dump(android.view.View v, String ind) {
        int[] xy = new int[2]; v.getLocationInWindow(xy);
        String t = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println("[dump] " + ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + xy[0] + "," + xy[1] + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
