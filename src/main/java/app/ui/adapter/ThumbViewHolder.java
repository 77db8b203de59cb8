/*
 * Holds a thumbnail card binding plus the click handler from the adapter, which ThumbClickListener
 * invokes with the clicked position.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBinding;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
  public final ImageCardBinding binding;
  public final kotlin.jvm.functions.Function1 thumbClickHandler;

  public ThumbViewHolder(ImageCardBinding binding, kotlin.jvm.functions.Function1 thumbClickHandler) {
    super(binding.getRoot());
    this.binding = binding;
    this.thumbClickHandler = thumbClickHandler;
  }
}
