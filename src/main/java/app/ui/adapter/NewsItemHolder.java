/*
 * Row holder that keeps a NewsItemBinding and uses its root view as the item view.
 */
package app.ui.adapter;

import app.databinding.NewsItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsItemHolder extends RecyclerView.ViewHolder {
    public final NewsItemBinding binding;

    public NewsItemHolder(NewsItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
