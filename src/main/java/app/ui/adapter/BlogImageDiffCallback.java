package app.ui.adapter;

import app.model.BlogThumbsContainer;

import recycler.ItemDiffCallback;

import support.Checks;

/**
 * Identity and contents both use full container equality, so any change replaces the row instead
 * of updating it in place.
 */
public final class BlogImageDiffCallback extends ItemDiffCallback {
    public static final BlogImageDiffCallback INSTANCE = new BlogImageDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((BlogThumbsContainer) oldItem, (BlogThumbsContainer) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((BlogThumbsContainer) oldItem, (BlogThumbsContainer) newItem);
    }
}
