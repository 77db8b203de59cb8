package app.data;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image binding helper of the data-bound layouts: loads an image (a URL or a file path) into an
 * ImageView with Glide; null clears the view.
 */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    // The blog viewer's image loads (its thumbnails and body images).

    private static String site(String url) {
        String official = "https://www.nogizaka46.com";
        return url.replace(official, System.getProperty("nogihouse.site", official));
    }

    /** Loads the image cropped to the view's centre (centerCrop) or fit inside it. */
    public static void loadImage(ImageView view, String url, boolean centerCrop) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(url == null ? null : site(url));
        if (centerCrop) request.centerCrop().into(view); else request.fitCenter().into(view);
    }

    /** Loads the image with a request listener, an optional transition and a placeholder. */
    public static void loadImage(ImageView view, String url, com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> listener,
            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition, android.graphics.drawable.Drawable placeholder) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(site(url)).listener(listener).placeholder(placeholder);
        if (transition != null) request = request.transition(transition);
        request.into(view);
    }
}
