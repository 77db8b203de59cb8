/*
 * Abstract base for a swipe-to-refresh list screen. It holds the recycler view, the refresh layout
 * and a BlogTimelineViewModel variable, and reserves one local field id for the refreshing
 * LiveData that MessageListFragmentBinding observes.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.BlogTimelineViewModel;

public abstract class MessageListBindingBase extends androidx.databinding.ViewDataBinding {
    public MessageListBindingBase(View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // One local field id, used as id 0 when the refreshing LiveData is registered.
        super(null, view, 1);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public static final int NO_ID = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Assigning this directly sets no dirty bit.
     */
    public BlogTimelineViewModel viewModel;

    /** Inflates fragment_web_news_list and returns its binding (the generated classes' static inflate). */
    public static MessageListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_web_news_list, root, attachToRoot, null);
    }
}
