package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.type.ItemTextHolder;
import app.blog.FilterViewModel;

/**
 * Base for a filter text row holding an item holder and view model. Neither is observed.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    protected ItemTextHolder itemHolder;
    protected FilterViewModel viewModel;
    public final TextView textView;

    public TextItemBinding(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
    }

    /** Inflates web_link_item and returns its binding (the generated classes' static inflate). */
    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.web_link_item, root, attachToRoot, null);
    }

    /** Sets itemHolder; the binding marks it for the next rebind. */
    public abstract void setItemHolder(ItemTextHolder itemHolder);

    public ItemTextHolder getItemHolder() {
        return itemHolder;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(FilterViewModel viewModel);

    public FilterViewModel getViewModel() {
        return viewModel;
    }
}
