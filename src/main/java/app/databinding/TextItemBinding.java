package app.databinding;

import android.view.View;
import android.widget.TextView;

import databinding.DataBinding;
import app.type.ItemTextHolder;
import app.blog.FilterViewModel;

/**
 * Base for a filter text row holding an item holder and view model. Neither is observed.
 */
public abstract class TextItemBinding extends DataBinding {
    public static final int sViewsWithIds = 0;
    public ItemTextHolder itemHolder;
    public FilterViewModel viewModel;
    public final TextView textView;

    public TextItemBinding(View view, TextView textView) {
        super(0, view, null);
        this.textView = textView;
    }
}
