package com.normeto.sakamichihouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sun.net.httpserver.HttpServer;

import localsite.LocalSite;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as its users run it here (README, "Start"): the host's part only. It starts the local
 * site on 127.0.0.1 with stubs/data, opens the manifest's launcher activity and each activity it starts,
 * taps the texts given in -Dtaps (";"-separated, in the topmost window that shows one, so a popup or dialog
 * first; "drawer" opens the drawer, "back" presses back, "image:TEXT" taps the image in TEXT's row), prints
 * the texts of every window and writes the screen to -Dshot (default target/screen.png).
 * Not part of the test run: README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("nogihouse.data", "../stubs/data"));
        HttpServer site = LocalSite.start(0, data);
        System.setProperty("nogihouse.site", LocalSite.baseUrl(site));
        System.setProperty("nogihouse.firestore.data", new File(data, "firestore.json").getPath());
        System.setProperty("nogihouse.storage.url", LocalSite.baseUrl(site));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
            Activity activity = open(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
            for (String tap : System.getProperty("taps", "").split(";")) {
                if (!tap.trim().isEmpty()) {
                    tap(activity, tap.trim());
                }
            }
            View screen = activity.getWindow().getDecorView();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                print(window);
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("shot", "target/screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            site.stop(0);
        }
    }

    /** Starts the activity, then each one it starts in turn; returns the last. */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? activity : open(next);
    }

    private static void tap(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        if (text.equals("back")) {
            activity.onBackPressed();
        } else if (text.equals("drawer")) {
            ((DrawerLayout) find(root, DrawerLayout.class, null)).openDrawer(GravityCompat.START, false);
        } else if (text.startsWith("image:")) {
            // The image in the row (or the nearest group) that reads the text after "image:".
            View view = find(root, TextView.class, text.substring(6));
            View image = null;
            while (image == null && view != null && view.getParent() instanceof View) {
                view = (View) view.getParent();
                image = find(view, android.widget.ImageView.class, null);
            }
            if (image == null) {
                throw new IllegalArgumentException("No image beside \"" + text.substring(6) + "\"");
            }
            while (!image.isClickable() && image.getParent() instanceof View) {
                image = (View) image.getParent();
            }
            image.performClick();
        } else {
            // The topmost window first: a popup or dialog over the screen.
            List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            Collections.reverse(windows);
            View view = null;
            for (int i = 0; i < windows.size() && view == null; i++) {
                view = find(windows.get(i), TextView.class, text);
            }
            if (view == null) {
                throw new IllegalArgumentException("Nothing on the screen reads \"" + text + "\"");
            }
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AbsListView)) {
                view = (View) view.getParent();
            }
            if (view.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
        }
        settle(activity);
    }

    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Lets the main looper and the app's background work (network, Firestore) run for a while, drawing a frame each time. */
    private static void settle(Activity activity) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            Thread.sleep(25);
        }
    }
}
