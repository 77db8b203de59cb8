package app.ui.adapter;

import a2.u1_2;

import app.databinding.TextItemBinding;

/**
 * Holds only the binding, and all view access goes through it.
 */
public final class SimpleItemViewHolder extends u1_2 {
  public final TextItemBinding binding;

  public SimpleItemViewHolder(TextItemBinding binding) {
    super(binding.e);
    this.binding = binding;
  }
}
