package app.ui.adapter;

import app.item.ContentItem;

/**
 * Both checks compare only id. Two items with equal id count as the same and unchanged, even if
 * their other fields differ.
 */
public final class BlogDiffCallback extends a2.u_2 {
    public static final BlogDiffCallback INSTANCE = new BlogDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        ContentItem oldContentItem = (ContentItem) oldItem;
        ContentItem newContentItem = (ContentItem) newItem;
        return oldContentItem.id == newContentItem.id;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ContentItem oldContentItem = (ContentItem) oldItem;
        ContentItem newContentItem = (ContentItem) newItem;
        return oldContentItem.id == newContentItem.id;
    }
}
