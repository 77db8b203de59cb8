/*
 * Diffs Curation items for a list adapter: rows count as the same item when their url fields
 * match, and as unchanged only when the whole Curation objects are equal.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import app.model.Curation;

public final class BlogItemDiffCallback extends DiffUtil.ItemCallback {
  public static final BlogItemDiffCallback INSTANCE = new BlogItemDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual((Curation)oldItem, (Curation)newItem);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual(((Curation)oldItem).url, ((Curation)newItem).url);
  }
}
