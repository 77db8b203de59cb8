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
}
