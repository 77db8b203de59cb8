/*
 * Serves as both the placeholder drawable for an HTML image and its Glide target. It draws
 * whichever drawable Glide last supplied. When the bitmap arrives, it resizes to the text view's
 * full width with the image's aspect ratio and makes the view lay out again. The request tracking
 * and lifecycle callbacks are left empty.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ScaledTextImageDrawable extends BitmapDrawable implements Target {
    /**
     * Stays null until Glide supplies a non-null drawable, and the image link span reads it on
     * tap.
     */
    public Drawable drawable;
    public final WeakReference textViewRef;

    public ScaledTextImageDrawable(Resources resources, WeakReference textView) {
        // Built with no bitmap of its own; drawing is forwarded to the held drawable instead.
        super(resources, (Bitmap) null);
        this.textViewRef = textView;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Integer.MIN_VALUE is Glide's original-size value, so the bitmap is decoded at its full
        // size.
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // A null drawable from this or the other load callbacks keeps the previous one.
        if (placeholder != null) {
            this.drawable = placeholder;
        }
    }

    @Override
    public final void onStart() {}

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public final void setRequest(Request request) {}

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        if (errorDrawable != null) {
            this.drawable = errorDrawable;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        Reference reference = this.textViewRef;
        View view = (TextView) reference.get();
        // If the view is gone, the bitmap is dropped and the previous drawable stays.
        if (view != null) {
            Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            this.drawable = drawable;
            TextView textView = (TextView) reference.get();
            if (textView != null) {
                // Scale the image to the text view's width, keeping its aspect ratio
                float f = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                int i = (int) (textView.getWidth() * f);
                textView.getWidth();
                drawable.setBounds(0, 0, textView.getWidth(), i);
                // The outer bounds matter because the image span measures the line by this
                // drawable's bounds.
                setBounds(0, 0, textView.getWidth(), i);
                // Re-set the text so the view lays out the loaded image
                textView.setText(textView.getText());
            }
        }
    }

    @Override
    public final Request getRequest() {
        return null;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        if (placeholder != null) {
            this.drawable = placeholder;
        }
    }

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {}
}
