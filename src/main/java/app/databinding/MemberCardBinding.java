/*
 * Abstract binding for the webnews_item layout. It holds the row's title, subtitle and date texts,
 * its thumbnail and its divider, plus the WebNews item and BlogTimelineViewModel that a concrete
 * subclass receives through the abstract setters. The getters return the last values set, and
 * inflate returns whatever binding inflateInternal builds for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.WebNews;
import app.blog.BlogTimelineViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class MemberCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final TextView dateText;
    public final View divider;
    public final ImageView thumbnailImage;
    public final TextView subtitleText;
    public final TextView titleText;
    protected WebNews itemData;
    protected BlogTimelineViewModel viewModel;

    public MemberCardBinding(View view, TextView textView, ImageView imageView, View view2, TextView textView2, TextView textView3) {
        // Zero observed fields are registered, so the row is rebound only through its setters.
        super(null, view, 0);
        this.titleText = textView;
        this.thumbnailImage = imageView;
        this.divider = view2;
        this.subtitleText = textView2;
        this.dateText = textView3;
    }

    /** Inflates webnews_item and returns its binding (the generated classes' static inflate). */
    public static MemberCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.webnews_item, root, attachToRoot, null);
    }

    /** Sets itemData; the binding marks it for the next rebind. */
    public abstract void setItemData(WebNews itemData);

    public WebNews getItemData() {
        return itemData;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(BlogTimelineViewModel viewModel);

    public BlogTimelineViewModel getViewModel() {
        return viewModel;
    }
}
