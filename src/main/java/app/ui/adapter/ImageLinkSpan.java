/*
 * Sits over an inline image in rendered HTML as a URL span carrying the image's source string, so
 * a tap reaches this span through the text view's link handling.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.blog.NewsDetailViewModel;
import app.model.ValueHolder;

public final class ImageLinkSpan extends URLSpan {
    public final ImageSpan imageSpan;
    public final NewsDetailViewModel viewModel;

    public ImageLinkSpan(ImageSpan imageSpan, NewsDetailViewModel viewModel, String url) {
        super(url);
        this.imageSpan = imageSpan;
        this.viewModel = viewModel;
    }

    // Passes the loaded image to the view model instead of opening the link
    @Override
    public final void onClick(View v) {
        Drawable drawable = this.imageSpan.getDrawable();
        ScaledTextImageDrawable scaledTextImageDrawable;
        // Any other drawable type makes the tap do nothing.
        if (drawable instanceof ScaledTextImageDrawable) {
            scaledTextImageDrawable = (ScaledTextImageDrawable) drawable;
        } else {
            scaledTextImageDrawable = null;
        }
        if (scaledTextImageDrawable == null) {
            return;
        }
        Drawable drawable1 = scaledTextImageDrawable.drawable;
        // The held drawable may be the placeholder or error drawable as well as the loaded bitmap,
        // whichever Glide supplied last.
        if (drawable1 == null) {
            return;
        }
        NewsDetailViewModel newsDetailViewModel = this.viewModel;
        // postValue lets the event be posted from any thread, and LiveData delivers it to
        // observers on the main thread.
        newsDetailViewModel.imageEvent.postValue(new ValueHolder(drawable1));
    }
}
