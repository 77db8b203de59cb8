/*
 * Gives HTML rendering a drawable for each image source. Every call starts an asynchronous Glide
 * bitmap load and returns at once an empty drawable that is itself the load target and fills in
 * when the bitmap arrives. Kind 0 keeps the image's own size, and any other kind scales it to the
 * text view's width.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.lang.ref.WeakReference;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final int kind;
    public final Context context;
    /**
     * Passed on to every drawable so each can make the text view lay out again once its bitmap is
     * in.
     */
    public final WeakReference textViewRef;

    public HtmlImageGetter(Context context, WeakReference textViewRef, int kind) {
        this.kind = kind;
        this.context = context;
        this.textViewRef = textViewRef;
    }

    @Override
    public final Drawable getDrawable(String source) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                Resources resources = context.getResources();
                TextImageDrawable textImageDrawable = new TextImageDrawable(resources, this.textViewRef);
                RequestBuilder requestBuilder = Glide.with(context).asBitmap().load(source);
                requestBuilder.into(textImageDrawable);
                return textImageDrawable;
            }
            default: {
                Context context1 = this.context;
                Resources resources1 = context1.getResources();
                ScaledTextImageDrawable scaledTextImageDrawable = new ScaledTextImageDrawable(resources1, this.textViewRef);
                RequestBuilder requestBuilder1 = Glide.with(context1).asBitmap().load(source);
                requestBuilder1.into(scaledTextImageDrawable);
                return scaledTextImageDrawable;
            }
        }
    }
}
