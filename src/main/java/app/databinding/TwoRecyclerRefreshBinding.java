/*
 * Declares the views of fragment_blog_list (a member filter RecyclerView, the main RecyclerView
 * and a SwipeRefreshLayout) and a MemberBlogViewModel variable. The same refresh layout and filter
 * list are also exposed as swipeRefresh and filterArea. setViewModel stores the view model in both
 * mViewModel, which the subclass's executeBindings reads, and viewModel, and then requests a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.MemberBlogViewModel;

public abstract class TwoRecyclerRefreshBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView memberFilterRecyclerView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public MemberBlogViewModel mViewModel;

    /** The names the blog list's callers use: swipeRefresh is refreshLayout, filterArea the member filter list. */
    public final SwipeRefreshLayout swipeRefresh;

    public final android.view.View filterArea;

    public MemberBlogViewModel viewModel;

    public static TwoRecyclerRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate finds the binding registered for fragment_blog_list, so the
        // result is its concrete subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.normeto.nogihouse.R.layout.fragment_blog_list, root, attachToRoot);
    }

    /** Binds the view model (read by the pending rebind and by the list's load-more listener). */
    public void setViewModel(MemberBlogViewModel viewModel) {
        // Both fields receive the same object, so code reading either name sees the same view
        // model.
        this.mViewModel = viewModel;
        this.viewModel = viewModel;
        requestRebind();
    }

    public TwoRecyclerRefreshBinding(View root, RecyclerView memberFilterRecyclerView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // The single observed slot is the one the subclass uses for refreshingLive.
        super(null, root, 1);
        this.memberFilterRecyclerView = memberFilterRecyclerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // These aliases point at the same instances as refreshLayout and memberFilterRecyclerView,
        // so changes made through either name affect the same view.
        this.swipeRefresh = refreshLayout;
        this.filterArea = memberFilterRecyclerView;
    }

}
