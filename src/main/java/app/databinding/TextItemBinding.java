package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import item.ItemTextHolder;
import app.blog.FilterViewModel;

/**
 * Base for a filter text row holding an item holder and view model. Neither is observed.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public ItemTextHolder itemHolder;
    public FilterViewModel viewModel;
    public final TextView textView;

    public TextItemBinding(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
    }
}
