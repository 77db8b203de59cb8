package com.normeto.sakamichihouse.interface_.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import localsite.LocalSite;

import org.robolectric.Robolectric;

/**
 * Test support for the news, curation and web news screens: writes the test's own Firestore JSON and
 * site data to a temp folder, starts the local site on it, opens MainActivity, picks a bottom-bar tab
 * and reads the screen's texts.
 */
final class NewsTestScreen implements AutoCloseable {

    final File dir;
    final HttpServer site;
    MainActivity activity;

    NewsTestScreen(String firestoreJson, String pagesJson) throws Exception {
        this(firestoreJson, pagesJson, "{}");
    }

    NewsTestScreen(String firestoreJson, String pagesJson, String imagesJson) throws Exception {
        dir = Files.createTempDirectory("news-test").toFile();
        new File(dir, "site").mkdirs();
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // "{site}" in the pages (image sources) is the site's own address.
        String pages = pagesJson == null ? "{\"news\":[],\"blogs\":[]}" : pagesJson;
        write("site/pages.json", pages.replace("{site}", "http://127.0.0.1:" + port));
        write("site/images.json", imagesJson);
        write("site/comments.json", "[]");
        write("site/schedule.json", "{\"categories\":[],\"entries\":[]}");
        site = LocalSite.start(port, dir);
        System.setProperty("nogihouse.site", LocalSite.baseUrl(site));
        System.setProperty("nogihouse.storage.url", LocalSite.baseUrl(site));
        write("firestore.json", firestoreJson);
        System.setProperty("nogihouse.firestore.data", new File(dir, "firestore.json").getAbsolutePath());
    }

    /** Firestore JSON with n news items, "News 1" (oldest, 1 December) to "News n" (newest), one a day. */
    static String news(int n) {
        StringBuilder out = new StringBuilder("{\"news\": {");
        for (int i = 1; i <= n; i++) {
            out.append(i > 1 ? "," : "").append(String.format(java.util.Locale.ROOT,
                    "\"N%d\": {\"id\": \"N%d\", \"title\": \"News %d\", \"categoryEn\": \"live\", \"category\": \"LIVE\","
                    + " \"url\": \"{site}/s/n46/news/detail/N%d\", \"date\": {\"_timestamp\": \"2026-%02d-%02dT12:00:00+09:00\"}}",
                    i, i, i, i, 1 + (i - 1) / 28, 1 + (i - 1) % 28));
        }
        return out.append("}}").toString();
    }

    /** The main screen's navigation controller. */
    androidx.navigation.NavController nav() {
        return androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
    }

    /** The first shown view of the type. */
    <T> T view(Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /** The list shown on the current screen. */
    androidx.recyclerview.widget.RecyclerView list() {
        return find(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    String baseUrl() {
        return LocalSite.baseUrl(site);
    }

    private void write(String name, String text) throws Exception {
        Files.write(new File(dir, name).toPath(), text.getBytes("UTF-8"));
    }

    /** Opens the main screen and the bottom bar's tab. */
    NewsTestScreen open(int tabId) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(tabId);
        settle();
        return this;
    }

    /** Lets the main looper and the background work (Firestore, the site) run for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is the given one, or null. */
    View find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row (or the nearest clickable parent) that shows the text. */
    void tap(String text) throws InterruptedException {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("Nothing on the screen reads \"" + text + "\": " + texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Writes the screen to a PNG (for looking at the layout while working). */
    void shot(String path) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        site.stop(0);
    }
}
