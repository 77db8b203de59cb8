/*
 * Handles pull-to-refresh for a MemberBlogViewModel. Each onRefresh first sets refreshEvents to an
 * empty list and then calls loadMembers.
 */
package app.databinding;

import app.blog.MemberBlogViewModel;

/**
 * viewModel must be set before onRefresh() runs, because it is dereferenced without a check.
 */
public final class RefreshCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public MemberBlogViewModel viewModel;

    /**
     * Selects a branch in onRefresh. Both branches shown do the same work, so every id behaves
     * alike.
     */
    public final int listenerId;

    public RefreshCallback(int listenerId) {
        this.listenerId = listenerId;
    }

    @Override
    public final void onRefresh() {
        switch (listenerId) {
            case 0: {
                // The empty list is published before loadMembers runs, so observers see
                // refreshEvents cleared before any reload starts.
                viewModel.refreshEvents.setValue(kotlin.collections.CollectionsKt.emptyList());
                viewModel.loadMembers();
                return;
            }
            default: {
                viewModel.refreshEvents.setValue(kotlin.collections.CollectionsKt.emptyList());
                viewModel.loadMembers();
                return;
            }
        }
    }
}
