/*
 * Binds a swipe refresh layout to a BlogTimelineViewModel. Its refreshing LiveData drives the
 * spinner, and a cached MessageRefreshListener, retargeted to the view model, handles
 * pull-to-refresh. Mask 7 gates the spinner and mask 6 (bits 2 and 4) gates the listener. The
 * LiveData sets bit 1 through onFieldChange, and the constructor sets bit 4 for the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normeto.nogihouse.R;

import app.blog.BlogTimelineViewModel;
import app.parcel2.MessageRefreshListener;

public final class MessageListFragmentBinding extends MessageListBindingBase {

    public MessageRefreshListener refreshHandler;
    public long dirtyFlags;

    public MessageListFragmentBinding(View view) {
        // Three slots: the root at 0, the refresh layout at 1 from its binding tag, and the
        // recycler view at 2 from VIEW_ID_MAP.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, VIEW_ID_MAP));
    }

    private MessageListFragmentBinding(View view, Object[] views) {
        super(view, (RecyclerView) views[2], (SwipeRefreshLayout) views[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        MessageRefreshListener messageRefreshListener;
        androidx.lifecycle.LiveData refreshing;
        BlogTimelineViewModel viewModel = this.viewModel;
        // 7 covers all three bits, while 6 leaves out bit 1, so a change of the LiveData value
        // alone updates only the spinner.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                messageRefreshListener = this.refreshHandler;
                if (messageRefreshListener == null) {
                    messageRefreshListener = new MessageRefreshListener(21, 0);
                    this.refreshHandler = messageRefreshListener;
                }
                // The listener object is reused and only its target is updated. With no view model
                // it is null, and setOnRefreshListener(null) then removes it.
                messageRefreshListener.target = viewModel;
            } else {
                messageRefreshListener = null;
            }
            if (viewModel != null) {
                refreshing = viewModel.refreshingLive;
            } else {
                refreshing = null;
            }
            // Registered even when null, so any earlier LiveData registration at id 0 is dropped.
            updateLiveDataRegistration(0, refreshing);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            z = androidx.databinding.ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
        } else {
            messageRefreshListener = null;
        }
        if ((dirtyFlags & 7) != 0) {
            this.swipeRefresh.setRefreshing(z);
        }
        if ((dirtyFlags & 6) != 0) {
            this.swipeRefresh.setOnRefreshListener(messageRefreshListener);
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
        // Only a whole-value change of the LiveData (field id 0) marks the binding dirty.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            // For example, when the LiveData posts true, bit 1 is set, and the next pass calls
            // setRefreshing(true) and skips the listener.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.recyclerview, 2);
    }
}
