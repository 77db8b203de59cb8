package app.ui.adapter;

import app.databinding.NewsItemBinding;

import recycler.BaseViewHolder;

/**
 * The holder's view is always the binding's root.
 */
public final class NewsItemHolder extends BaseViewHolder {
    public final NewsItemBinding binding;

    public NewsItemHolder(NewsItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
