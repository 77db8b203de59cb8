package app.databinding;

import app.blog.MemberBlogViewModel;

/**
 * viewModel must be set before e() runs, because it is dereferenced without a check.
 */
public final class RefreshCallback implements k2.j_2 {

    public MemberBlogViewModel viewModel;

    public final int listenerId;

    public RefreshCallback(int listenerId) {
        this.listenerId = listenerId;
    }

    @Override
    public final void e() {
        // Both branches post to refreshEvents and then call loadMembers, so listenerId does not
        // change the outcome.
        switch (listenerId) {
            case 0: {
                viewModel.refreshEvents.k(ae.s_2.a);
                viewModel.loadMembers();
                return;
            }
            default: {
                viewModel.refreshEvents.k(ae.s_2.a);
                viewModel.loadMembers();
                return;
            }
        }
    }
}
