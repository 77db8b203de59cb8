/*
 * Holds a member card binding for a list row, with the binding's root as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MemberCardBinding;

public final class PlainItemViewHolder extends RecyclerView.ViewHolder {
  public final MemberCardBinding binding;

  public PlainItemViewHolder(MemberCardBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
