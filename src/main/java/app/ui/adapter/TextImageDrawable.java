/*
 * Acts as the placeholder drawable for an HTML image and as the Glide target that fills it. It
 * draws whatever drawable Glide last handed over. Once the bitmap is in, it takes the image's
 * intrinsic size and makes the text view lay out again. The request and lifecycle callbacks do
 * nothing.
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

public final class TextImageDrawable extends BitmapDrawable implements Target {
    /**
     * Null until Glide supplies a non-null drawable, and nothing is drawn until then.
     */
    public Drawable drawable;
    public final WeakReference textViewRef;

    public TextImageDrawable(Resources resources, WeakReference textView) {
        // Has no bitmap of its own; drawing goes through the held drawable.
        super(resources, (Bitmap) null);
        this.textViewRef = textView;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Integer.MIN_VALUE asks Glide for the bitmap at its original size.
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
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
        // With the view gone, the bitmap is discarded and the earlier drawable kept.
        View view = (TextView) reference.get();
        if (view != null) {
            Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            this.drawable = drawable;
            // BitmapDrawable derives the intrinsic size from the bitmap and the display density of
            // the given resources, so the same bitmap may get different bounds on different
            // screens.
            int i = drawable.getIntrinsicWidth();
            int k = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, i, k);
            // Both bounds are set because the image span sizes its line from this drawable's
            // bounds.
            setBounds(0, 0, i, k);
            TextView textView1 = (TextView) reference.get();
            if (textView1 != null) {
                // Re-set the text so the view lays out the loaded image
                textView1.setText(textView1.getText());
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
