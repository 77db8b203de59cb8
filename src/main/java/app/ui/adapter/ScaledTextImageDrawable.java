package app.ui.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Returned to the text at once while still empty. The bitmap arrives later, is drawn through the
 * inner drawable, and is stretched to the text view's width.
 */
public final class ScaledTextImageDrawable extends BitmapDrawable implements a4.e_2 {
    public Drawable drawable;
    public final WeakReference textViewRef;

    public ScaledTextImageDrawable(Resources resources, WeakReference textView) {
        super(resources, (Bitmap) null);
        this.textViewRef = textView;
    }

    @Override
    public final void a(a4.d_2 cb) {
        ((z3.h_2) cb).o(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void b(a4.d_2 cb) {
    }

    @Override
    public final void c(Drawable placeholder) {
        // A null argument leaves the current inner drawable in place.
        if (placeholder != null) {
            this.drawable = placeholder;
        }
    }

    @Override
    public final void d() {}

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        // Draws nothing until a callback has set an inner drawable.
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public final void e(z3.c_2 request) {}

    @Override
    public final void f(Drawable errorDrawable) {
        if (errorDrawable != null) {
            this.drawable = errorDrawable;
        }
    }

    @Override
    public final void g(Object resource, b4.e_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        Reference reference = this.textViewRef;
        View view = (TextView) reference.get();
        // Only a weak reference to the view is held. Once the view is gone, the bitmap is dropped
        // and nothing changes.
        if (view != null) {
            Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            this.drawable = drawable;
            // Read again because the reference can be cleared after the first read.
            TextView textView = (TextView) reference.get();
            if (textView != null) {
                // Scale the image to the text view's width, keeping its aspect ratio
                float f = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                // Example: a 200×100 image in a 600 px wide view gives f = 0.5 and a height of
                // 300. The cast truncates any fraction.
                int i = (int) (textView.getWidth() * f);
                textView.getWidth();
                drawable.setBounds(0, 0, textView.getWidth(), i);
                // The outer bounds matter too, because ImageSpan sizes its line from this
                // drawable's bounds, not the inner one's.
                setBounds(0, 0, textView.getWidth(), i);
                // Re-set the text so the view lays out the loaded image
                textView.setText(textView.getText());
            }
        }
    }

    @Override
    public final z3.c_2 h() {
        return null;
    }

    @Override
    public final void i(Drawable placeholder) {
        if (placeholder != null) {
            this.drawable = placeholder;
        }
    }

    @Override
    public final void j() {}

    @Override
    public final void onDestroy() {}
}
