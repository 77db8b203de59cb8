/*
 * Binds the pull-to-refresh news list. executeBindings ties the SwipeRefreshLayout's spinner to
 * the view model's loadingLive LiveData, and its refresh gesture to a reused
 * MessageRefreshListener that targets the view model. The LiveData is registered as observed field
 * 0, so each change reaches onFieldChange. That sets dirty bit 1 and leads to another
 * executeBindings, which re-reads the loading value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normeto.nogihouse.R;

import app.blog.NewsListViewModel;
import app.parcel2.MessageRefreshListener;
import androidx.databinding.ViewDataBinding;

public final class RefreshRecyclerBinding extends RefreshListBinding {
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public MessageRefreshListener refreshListener;
    /**
     * Bit 1 marks a loading change, bit 2 gates the refresh listener, and bit 4 is the first bind
     * that the constructor sets.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDICES.put(R.id.recyclerview, 2);
    }

    public RefreshRecyclerBinding(View view) {
        // Three slots: 0 is the root layout, 1 the swipe layout, and 2 the recycler found by id.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_ID_INDICES));
    }

    private RefreshRecyclerBinding(View view, Object[] objects) {
        super(view, (RecyclerView) objects[2], (SwipeRefreshLayout) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.swipeRefreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        MessageRefreshListener listener;
        boolean value;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData loading = null;
        if ((j & 7) != 0) {
            // The listener is rebuilt only on bit 2 or 4. With no view model it stays null, and
            // setOnRefreshListener(null) below then removes any earlier listener.
            if ((j & 6) == 0 || viewModel == null) {
                listener = null;
            } else {
                // The refresh listener is created once and reused across rebinds
                MessageRefreshListener messageRefreshListener = this.refreshListener;
                if (messageRefreshListener == null) {
                    messageRefreshListener = new MessageRefreshListener(19, 0);
                    this.refreshListener = messageRefreshListener;
                }
                // The target is overwritten on each pass, so the single instance always points at
                // the current view model.
                messageRefreshListener.target = viewModel;
                listener = messageRefreshListener;
            }
            if (viewModel != null) {
                loading = viewModel.loadingLive;
            }
            // Registering on each pass moves the observation to the current view model's LiveData,
            // or drops it when loading is null.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a missing LiveData or a null value into false, so the spinner stays
            // off until loading reports true.
            value = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        } else {
            listener = null;
            value = false;
        }
        if ((j & 7) != 0) {
            this.swipeRefreshLayout.setRefreshing(value);
        }
        if ((j & 6) != 0) {
            // Runs only on bit 2 or 4, so a loading change alone (bit 1) leaves the refresh
            // listener untouched.
            this.swipeRefreshLayout.setOnRefreshListener(listener);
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
        // Only field 0, the loading LiveData, with change id 0 is handled. It sets bit 1 and
        // returns true so the framework schedules a rebind. Anything else returns false and is
        // ignored.
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }
}
