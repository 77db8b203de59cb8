package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import databinding.BlogImageBatchSaveBinding;
import app.databinding.BlogImageItemBinding;

/**
 * The constructor used fixes type, and onBindViewHolder relies on type to cast binding back.
 */
public final class BlogImageHolder extends BlogImageViewHolder {
    // 0 for a thumbnail row, 1 for the batch save row
    public final int type;
    public final DataBinding binding;

    public BlogImageHolder(BlogImageBatchSaveBinding binding) {
        super(binding.root);
        type = 1;
        this.binding = binding;
    }

    public BlogImageHolder(BlogImageItemBinding binding) {
        super(binding.root);
        type = 0;
        this.binding = binding;
    }
}
