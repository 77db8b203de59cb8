package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import blog.content.BlogBody;

/**
 * Matches body blocks by position alone. Two blocks at the same position count as having the
 * same contents only when they are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        BlogBody oldBlogBody = (BlogBody) oldItem;
        BlogBody newBlogBody = (BlogBody) newItem;
        return oldBlogBody.equals(newBlogBody);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BlogBody oldBlogBody = (BlogBody) oldItem;
        BlogBody newBlogBody = (BlogBody) newItem;
        return oldBlogBody.position == newBlogBody.position;
    }
}
