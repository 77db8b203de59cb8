package app.ui.adapter;

import a2.u1_2;

import app.databinding.ItemNewsViewModelBinding;

/**
 * Holds only the binding, and all view access goes through it.
 */
public final class ItemBindingViewHolder extends u1_2 {
  public final ItemNewsViewModelBinding binding;

  public ItemBindingViewHolder(ItemNewsViewModelBinding binding) {
    super(binding.e);
    this.binding = binding;
  }
}
