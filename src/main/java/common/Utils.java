package common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide call for a row image: loads a model (a Storage reference, through MyAppGlideModule's
 * loader, or a URL) into the view with a load listener and a transition; options, when given, apply
 * on top.
 */
public final class Utils {
    private Utils() {
    }

    public static void loadInto(ImageView view, Object model, RequestListener<Drawable> listener,
            TransitionOptions<?, ? super Drawable> transition, RequestOptions options) {
        RequestBuilder<Drawable> request = Glide.with(view).load(model).listener(listener).transition(transition);
        if (options != null) {
            request = request.apply(options);
        }
        request.into(view);
    }
}
