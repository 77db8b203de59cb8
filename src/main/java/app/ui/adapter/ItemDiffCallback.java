package app.ui.adapter;

import blog.content.BlogBody;

/**
 * Matches body blocks by position alone. Two blocks at the same position count as identical
 * whatever their html.
 */
public final class ItemDiffCallback extends a2.u_2 {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        BlogBody oldBlogBody = (BlogBody) oldItem;
        BlogBody newBlogBody = (BlogBody) newItem;
        return oldBlogBody.position == newBlogBody.position;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        BlogBody oldBlogBody = (BlogBody) oldItem;
        BlogBody newBlogBody = (BlogBody) newItem;
        return oldBlogBody.position == newBlogBody.position;
    }
}
