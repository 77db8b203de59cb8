package app.parcel2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.BlogDetailViewModel;
import app.blog.MemberListViewModel;
import app.blog.RefreshViewModel;
import app.state.LoadPhase;

/**
 * The pull-to-refresh listener of three list bindings (databinding's generated
 * OnRefreshListenerImpl, one per id, merged): the binding sets target to its view model and a
 * pull reloads it. 16: the blog viewer (BlogDetailViewModel), 17: the member list
 * (MemberListViewModel), 18: the showroom list (RefreshViewModel).
 */
public final class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int id;
    public Object target;

    public ListRefreshListener(int id, int kind) {
        this.id = id;
    }

    @Override
    public final void onRefresh() {
        switch (id) {
            case 16:
                ((BlogDetailViewModel) target).refresh(false);
                return;
            case 17:
                ((MemberListViewModel) target).fetchMembers();
                return;
            default:
                ((RefreshViewModel) target).refresh(LoadPhase.INITIAL);
                return;
        }
    }
}
