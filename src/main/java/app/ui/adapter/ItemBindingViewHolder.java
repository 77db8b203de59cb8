/*
 * Holds a news item binding for a list row, using the binding's root view as the row's item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemNewsViewModelBinding;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
  public final ItemNewsViewModelBinding binding;

  public ItemBindingViewHolder(ItemNewsViewModelBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
