package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.NewsDetailViewModel;
import app.state.LoadPhase;

/**
 * The news viewer binding's pull-to-refresh listener (databinding's generated
 * OnRefreshListenerImpl): the binding sets viewModel, and a pull reloads the article.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public NewsDetailViewModel viewModel;

    @Override
    public final void onRefresh() {
        viewModel.reload(LoadPhase.INITIAL);
    }
}
