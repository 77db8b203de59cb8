/*
 * Binds a swipe refresh layout to a RefreshViewModel. Its isRefreshing LiveData drives the
 * spinner, and a cached ListRefreshListener, retargeted to the view model, handles
 * pull-to-refresh. Mask 7 gates the spinner and mask 6 (bits 2 and 4) gates the listener. The
 * LiveData sets bit 1 through onFieldChange, and the constructor sets bit 4 for the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normeto.nogihouse.R;

import app.blog.RefreshViewModel;
import app.parcel2.ListRefreshListener;

public final class RefreshListFragmentBinding extends RefreshRecyclerBindingBase {

    public ListRefreshListener refreshHandler;
    public long dirtyFlags;

    public RefreshListFragmentBinding(View view) {
        // Four slots: the root at 0, the refresh layout at 1 by binding tag, and the description
        // at 2 and the recycler view at 3 through VIEW_ID_MAP.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, VIEW_ID_MAP));
    }

    private RefreshListFragmentBinding(View view, Object[] views) {
        super(view, (RecyclerView) views[3], (SwipeRefreshLayout) views[1]);
        // The description view is held only as a local.
        AppCompatTextView description = (AppCompatTextView) views[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 is in both masks, so the first pass sets both the spinner state and the
            // listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListRefreshListener listRefreshListener;
        androidx.lifecycle.LiveData refreshing;
        RefreshViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            // A pass from bit 1 alone skips this block, and the mask-6 check below then leaves the
            // existing listener untouched.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                listRefreshListener = this.refreshHandler;
                if (listRefreshListener == null) {
                    listRefreshListener = new ListRefreshListener(18, 0);
                    this.refreshHandler = listRefreshListener;
                }
                listRefreshListener.target = viewModel;
            } else {
                listRefreshListener = null;
            }
            if (viewModel != null) {
                refreshing = viewModel.isRefreshing;
            } else {
                refreshing = null;
            }
            // Passing null when no view model is set drops any earlier registration at id 0.
            updateLiveDataRegistration(0, refreshing);
            // A null LiveData or a null value gives false, which stops the spinner.
            z = androidx.databinding.ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
        } else {
            listRefreshListener = null;
        }
        if ((dirtyFlags & 7) != 0) {
            this.swipeRefresh.setRefreshing(z);
        }
        if ((dirtyFlags & 6) != 0) {
            // A null listener here removes pull-to-refresh handling.
            this.swipeRefresh.setOnRefreshListener(listRefreshListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        // For example, setting isRefreshing to false marks bit 1, and the next pass calls only
        // setRefreshing(false).
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.description, 2);
        sparseIntArray.put(R.id.recycler_view, 3);
    }
}
