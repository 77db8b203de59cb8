/*
 * Keeps the blog list's SwipeRefreshLayout in step with MemberBlogViewModel.refreshingLive and
 * sends pull-to-refresh to a RefreshCallback bound to that view model. LiveData in slot 0 is
 * observed. A change sets bit 1 through onFieldChange, and the next executeBindings reads the new
 * value. The callback is built once with id 0 and kept, and its viewModel is reassigned whenever
 * bit 2 or 4 is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.MemberBlogViewModel;
import com.normeto.nogihouse.R;

public final class RecyclerRefreshListBinding extends TwoRecyclerRefreshBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both recycler views are id-mapped: the main list goes to slot 2 and the member filter to
        // slot 3, after the root (0) and the refresh layout (1).
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.member_filter_recycler_view, 3);
    }

    /**
     * Created lazily with listener id 0 and reused so that the refresh layout keeps one listener
     * instance.
     */
    public RefreshCallback refreshCallback;

    /**
     * Bit 1 is a refreshingLive change and bit 4 the initial bind. Masks 6 and 7 also cover bit 2.
     */
    public long mDirtyFlags = -1L;

    public RecyclerRefreshListBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RecyclerRefreshListBinding(View root, Object[] bindings) {
        // The superclass takes the filter list first, so slot 3 precedes slot 2 here.
        super(root, (RecyclerView) bindings[3],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The first pass sees only bit 4, which matches masks 6 and 7, so it both registers
            // the LiveData and attaches the callback.
            mDirtyFlags = 4L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Slot 0 holds refreshingLive, as registered in executeBindings.
                return onChangeViewModelRefreshingLive((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRefreshingLive(androidx.lifecycle.LiveData object, int fieldId) {
        // field id 0 stands for any change of the observed value
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true after setting bit 1 makes ViewDataBinding schedule the pass
                    // that re-reads refreshingLive.
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    // Applies the pending changes to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelRefreshingLive = null;
        final MemberBlogViewModel viewModel = mViewModel;
        RefreshCallback viewModelOnRefreshCB = null;
        java.lang.Boolean viewModelRefreshingLiveT = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingLiveT = false;

        if ((dirtyFlags & 7) != 0) {

            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                // The viewModel is assigned before the callback reaches setOnRefreshListener,
                // which onRefresh depends on. With flags 1 only, this block is skipped and the
                // existing callback stays attached.
                viewModelOnRefreshCB = (refreshCallback == null) ? (refreshCallback = new RefreshCallback(0)) : refreshCallback;
                refreshCallback.viewModel = viewModel;
            }

            if (viewModel != null) {
                // read viewModel.refreshingLive
                viewModelRefreshingLive = viewModel.refreshingLive;
            }
            // observes the LiveData so that its changes trigger a rebind
            updateLiveDataRegistration(0, viewModelRefreshingLive);


            if (viewModelRefreshingLive != null) {
                // read viewModel.refreshingLive.getValue()
                viewModelRefreshingLiveT = (java.lang.Boolean) viewModelRefreshingLive.getValue();
            }


            // safeUnbox maps a missing value to false, so with no view model or no posted value
            // the spinner is hidden.
            androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingLiveT = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingLiveT);
        }
        if ((dirtyFlags & 7) != 0) {

            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingLiveT);
        }
        if ((dirtyFlags & 6) != 0) {

            // Null when there is no view model, which detaches the refresh listener.
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshCB);
        }
    }

}
