/*
 * Diffs showroom list items; both checks require equal ids and equal content, with content
 * compared null-safely.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import app.blog.ShowroomListItem;

public final class IdContentDiffCallback extends DiffUtil.ItemCallback {
  public static final IdContentDiffCallback INSTANCE = new IdContentDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    boolean same;
    if (((ShowroomListItem)oldItem).getId() == ((ShowroomListItem)newItem).getId() && Intrinsics.areEqual(((ShowroomListItem)oldItem).getContent(), ((ShowroomListItem)newItem).getContent())) {
      same = true;
    } else {
      same = false;
    }

    return same;
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    boolean same;
    // Because identity also needs equal content, an item whose content changes under the same id
    // is treated as a removal plus an insertion rather than an in-place change.
    if (((ShowroomListItem)oldItem).getId() == ((ShowroomListItem)newItem).getId() && Intrinsics.areEqual(((ShowroomListItem)oldItem).getContent(), ((ShowroomListItem)newItem).getContent())) {
      same = true;
    } else {
      same = false;
    }

    return same;
  }
}
