/*
 * Keeps the swipe-refresh spinner in step with NewsDetailViewModel.isRefreshingLive and routes
 * pull-to-refresh to a RefreshHandler bound to that view model. executeBindings registers the
 * LiveData in observed slot 0. When the LiveData changes, onFieldChange sets bit 1 and the
 * framework schedules another pass that reads the new value. The handler is created on first need
 * and reused, with its viewModel field reassigned on each pass that covers bit 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.NewsDetailViewModel;
import app.refresh.RefreshHandler;
import com.normeto.nogihouse.R;

public final class RecyclerRefreshFragmentBinding extends RecyclerRefreshBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id into slot 2, after the root (0) and the tagged refresh
        // layout (1).
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Created lazily in executeBindings and reused, so the same listener object stays attached
     * across rebinds.
     */
    public RefreshHandler refreshHandler;

    /**
     * Bit 1 is a change in the observed LiveData and bit 4 the initial bind. Masks 6 and 7 also
     * include bit 2.
     */
    public long mDirtyFlags = -1L;

    public RecyclerRefreshFragmentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private RecyclerRefreshFragmentBinding(View root, Object[] bindings) {
        super(root,
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(com.normeto.nogihouse.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 alone makes the first pass register the LiveData and attach the refresh
            // listener.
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
                // Slot 0 is the slot that executeBindings registers isRefreshingLive under.
                return onChangeViewModelIsRefreshingLive((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRefreshingLive(androidx.lifecycle.LiveData object, int fieldId) {
        // field id 0 stands for any change of the observed value
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true tells ViewDataBinding that a rebind is needed.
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
        androidx.lifecycle.LiveData viewModelIsRefreshingLive = null;
        final NewsDetailViewModel viewModel = mViewModel;
        RefreshHandler viewModelOnRefreshListener = null;
        java.lang.Boolean viewModelIsRefreshingLiveT = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingLiveT = false;

        if ((dirtyFlags & 7) != 0) {

            // The listener is rebuilt only for bit 2 or 4 and only with a view model. For example,
            // a LiveData change gives flags 1: 1 & 6 is 0, so the listener is left alone, while 1
            // & 7 is nonzero, so the spinner is updated.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                viewModelOnRefreshListener = (refreshHandler == null) ? (refreshHandler = new RefreshHandler()) : refreshHandler;
                viewModelOnRefreshListener.viewModel = viewModel;
            }

            if (viewModel != null) {
                // read viewModel.isRefreshingLive
                viewModelIsRefreshingLive = viewModel.isRefreshingLive;
            }
            // observes the LiveData so that its changes trigger a rebind
            updateLiveDataRegistration(0, viewModelIsRefreshingLive);


            if (viewModelIsRefreshingLive != null) {
                // read viewModel.isRefreshingLive.getValue()
                viewModelIsRefreshingLiveT = (java.lang.Boolean) viewModelIsRefreshingLive.getValue();
            }


            // safeUnbox turns a null value (no view model, no LiveData or no value yet) into
            // false, so the spinner is off.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingLiveT = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingLiveT);
        }
        if ((dirtyFlags & 7) != 0) {

            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingLiveT);
        }
        if ((dirtyFlags & 6) != 0) {

            // Without a view model this passes null and removes any earlier refresh listener.
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
    }

}
