/*
 * Base binding for a single text view that shows content from a BlogDetailViewModel. It declares
 * one observable slot for the subclass and leaves setViewModel abstract, so the subclass can mark
 * the change before it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.blog.BlogDetailViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int headerIndex = 0;
    public final TextView textView;
    protected BlogDetailViewModel viewModel;


    public SingleTextBinding(View root, TextView textView) {
        super(null, root, 1);

        this.textView = textView;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(BlogDetailViewModel viewModel);

    public BlogDetailViewModel getViewModel() {
        return viewModel;
    }
}
