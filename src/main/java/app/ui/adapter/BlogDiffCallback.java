/*
 * Lets a RecyclerView list differ compare viewer items by matching them on their id field with ==.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import app.viewer.ViewerItem;

public final class BlogDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Holds no state, so one shared instance serves every list.
     */
    public static final BlogDiffCallback INSTANCE = new BlogDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents count as unchanged whenever the ids are equal, so an item that keeps its id is
        // not rebound even when its other fields differ.
        ViewerItem oldContentItem = (ViewerItem) oldItem;
        ViewerItem newContentItem = (ViewerItem) newItem;
        return oldContentItem.id == newContentItem.id;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ViewerItem oldContentItem = (ViewerItem) oldItem;
        ViewerItem newContentItem = (ViewerItem) newItem;
        return oldContentItem.id == newContentItem.id;
    }
}
