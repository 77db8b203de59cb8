package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.DataBinding;
import app.blog.BlogDetailViewModel;

/**
 * Base for a binding with one TextView and a BlogDetailViewModel; subclasses supply the binding
 * logic.
 */
public abstract class SingleTextBinding extends DataBinding {

    public static final int headerIndex = 0;
    public final TextView textView;
    public BlogDetailViewModel viewModel;


    public SingleTextBinding(View root, TextView textView) {
        super(1, root, null);

        this.textView = textView;
    }
}
