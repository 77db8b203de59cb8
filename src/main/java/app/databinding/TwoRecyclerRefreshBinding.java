package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.MemberBlogViewModel;

/**
 * Holds a member filter list, a main list and a SwipeRefreshLayout. The constructor takes the
 * filter list first, then the main list.
 */
public abstract class TwoRecyclerRefreshBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView memberFilterRecyclerView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public MemberBlogViewModel mViewModel;

    public TwoRecyclerRefreshBinding(View root, RecyclerView memberFilterRecyclerView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(null, root, 1);
        this.memberFilterRecyclerView = memberFilterRecyclerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
