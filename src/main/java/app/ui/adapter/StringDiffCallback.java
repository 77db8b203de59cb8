/*
 * Diffs plain strings, such as image URLs: both checks use null-safe equality, so a changed string
 * counts as a new item, never as an in-place change.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
  public static final StringDiffCallback INSTANCE = new StringDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual((String)oldItem, (String)newItem);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual((String)oldItem, (String)newItem);
  }
}
