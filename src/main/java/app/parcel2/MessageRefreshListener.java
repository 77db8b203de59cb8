package app.parcel2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.BlogTimelineViewModel;
import app.blog.NewsListViewModel;
import app.blog.NewsViewModel;

/**
 * The pull-to-refresh listener of three list bindings (databinding's generated
 * OnRefreshListenerImpl, one per id, merged): the binding sets target to its view model and a
 * pull loads it again. 19: the curation list (NewsListViewModel), 20: the news list
 * (NewsViewModel), 21: the web news list (BlogTimelineViewModel).
 */
public final class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int id;
    public Object target;

    public MessageRefreshListener(int id, int kind) {
        this.id = id;
    }

    @Override
    public final void onRefresh() {
        switch (id) {
            case 19:
                ((NewsListViewModel) target).load();
                return;
            case 20:
                ((NewsViewModel) target).load();
                return;
            default:
                ((BlogTimelineViewModel) target).load();
                return;
        }
    }
}
