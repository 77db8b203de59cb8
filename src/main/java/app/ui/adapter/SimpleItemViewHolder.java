/*
 * Holds a text item binding for a list row, with the binding's root as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBinding;

public final class SimpleItemViewHolder extends RecyclerView.ViewHolder {
  public final TextItemBinding binding;

  public SimpleItemViewHolder(TextItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
