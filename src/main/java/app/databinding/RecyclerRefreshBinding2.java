package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.NewsDetailViewModel;

/**
 * Holds a list and its SwipeRefreshLayout. The subclass reads mViewModel on each rebind to set the
 * refreshing state and the refresh listener.
 */
public abstract class RecyclerRefreshBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public NewsDetailViewModel mViewModel;

    public RecyclerRefreshBinding2(View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(null, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
