/*
 * Base binding for a member list with swipe refresh: it holds the RecyclerView, the
 * SwipeRefreshLayout and a public MemberListViewModel, and declares one observable slot to the
 * binding base.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.blog.MemberListViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public static final int listIndex = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public MemberListViewModel viewModel;


    public RefreshListBinding2(View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(null, root, 1);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
