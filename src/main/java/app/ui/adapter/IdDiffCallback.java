/*
 * Diffs ItemTextHolder entries by id alone in both checks, so a changed text under an unchanged id
 * is not seen as a change and the row is not rebound.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.type.ItemTextHolder;

public final class IdDiffCallback extends DiffUtil.ItemCallback {
  public static final IdDiffCallback INSTANCE = new IdDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return ((ItemTextHolder)oldItem).id == ((ItemTextHolder)newItem).id;
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return ((ItemTextHolder)oldItem).id == ((ItemTextHolder)newItem).id;
  }
}
