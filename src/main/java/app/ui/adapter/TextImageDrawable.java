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
 * Same as the scaled variant, except the image keeps its intrinsic size whatever the view's width.
 */
public final class TextImageDrawable extends BitmapDrawable implements a4.e_2 {
    public Drawable drawable;
    public final WeakReference textViewRef;

    public TextImageDrawable(Resources resources, WeakReference textView) {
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
        // A null argument keeps the current inner drawable.
        if (placeholder != null) {
            this.drawable = placeholder;
        }
    }

    @Override
    public final void d() {}

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        // Stays empty until a drawable arrives, and draw does nothing before then.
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
        // If the view has been collected, the loaded bitmap is discarded.
        if (view != null) {
            Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            this.drawable = drawable;
            // The size is in the view's display density, since the BitmapDrawable is built with
            // its resources. For example, 200×100 gives bounds 0,0,200,100.
            int i = drawable.getIntrinsicWidth();
            int k = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, i, k);
            // ImageSpan lays out by this outer drawable's bounds, so both must match.
            setBounds(0, 0, i, k);
            // Read again because the weak reference may have been cleared meanwhile.
            TextView textView1 = (TextView) reference.get();
            if (textView1 != null) {
                // Re-set the text so the view lays out the loaded image
                textView1.setText(textView1.getText());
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
