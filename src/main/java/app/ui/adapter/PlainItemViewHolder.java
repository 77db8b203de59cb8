package app.ui.adapter;

import a2.u1_2;

import app.databinding.MemberCardBinding;

/**
 * Holds only the binding, and all view access goes through it.
 */
public final class PlainItemViewHolder extends u1_2 {
  public final MemberCardBinding binding;

  public PlainItemViewHolder(MemberCardBinding binding) {
    super(binding.e);
    this.binding = binding;
  }
}
