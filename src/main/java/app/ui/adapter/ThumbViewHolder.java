package app.ui.adapter;

import a2.u1_2;

import app.databinding.ImageCardBinding;

/**
 * Holds the adapter's handler so ThumbClickListener can reach it through the holder.
 */
public final class ThumbViewHolder extends u1_2 {
  public final ImageCardBinding binding;
  public final le.b_2 thumbClickHandler;

  public ThumbViewHolder(ImageCardBinding binding, le.b_2 thumbClickHandler) {
    super(binding.e);
    this.binding = binding;
    this.thumbClickHandler = thumbClickHandler;
  }
}
