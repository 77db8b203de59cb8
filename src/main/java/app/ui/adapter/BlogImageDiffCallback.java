/*
 * DiffUtil callback for BlogThumbsContainer rows where both checks use full equality, so an edited
 * item is never reported as the same item with changed contents; it is removed and reinserted
 * instead.
 */
package app.ui.adapter;

import app.model.BlogThumbsContainer;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class BlogImageDiffCallback extends DiffUtil.ItemCallback {
    public static final BlogImageDiffCallback INSTANCE = new BlogImageDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((BlogThumbsContainer) oldItem, (BlogThumbsContainer) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((BlogThumbsContainer) oldItem, (BlogThumbsContainer) newItem);
    }
}
