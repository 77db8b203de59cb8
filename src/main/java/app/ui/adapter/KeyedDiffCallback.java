/*
 * Diffs WebNews items: rows match as the same item by url, and count as unchanged only when the
 * whole WebNews objects are equal, so other edits trigger a rebind.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import app.model.WebNews;

public final class KeyedDiffCallback extends DiffUtil.ItemCallback {
  public static final KeyedDiffCallback INSTANCE = new KeyedDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual((WebNews)oldItem, (WebNews)newItem);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual(((WebNews)oldItem).url, ((WebNews)newItem).url);
  }
}
