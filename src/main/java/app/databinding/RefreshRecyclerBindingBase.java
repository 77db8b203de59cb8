/*
 * Abstract base for a refreshable list screen. It holds the recycler view, the swipe refresh
 * layout and a RefreshViewModel variable, with one local field id reserved for the refreshing
 * LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.RefreshViewModel;

public abstract class RefreshRecyclerBindingBase extends androidx.databinding.ViewDataBinding {
    public RefreshRecyclerBindingBase(View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // One local field id; RefreshListFragmentBinding registers isRefreshing under id 0.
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
    public RefreshViewModel viewModel;

    /** Inflates fragment_showroom and returns its binding (the generated classes' static inflate). */
    public static RefreshRecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_showroom, root, attachToRoot, null);
    }
}
