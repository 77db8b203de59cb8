/*
 * Base binding for a news feed list with swipe refresh: it holds the RecyclerView, the
 * SwipeRefreshLayout and a public NewsViewModel, and declares one observable slot to the binding
 * base.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.blog.NewsViewModel;

public abstract class RefreshFeedBinding extends ViewDataBinding {

    public static final int listIndex = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public NewsViewModel viewModel;


    public RefreshFeedBinding(View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(null, root, 1);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
