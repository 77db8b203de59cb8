/*
 * Binds the blog viewer's pull-to-refresh list to a BlogDetailViewModel. The constructor maps four
 * views and requests a first pass with dirty bit 4. onFieldChange adds bit 1 whenever the observed
 * isRefreshing LiveData changes. Each pass with a bit set re-registers and reads isRefreshing to
 * drive the spinner. On bit 2 or 4 it also points one reused ListRefreshListener at the current
 * view model and installs it on the SwipeRefreshLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;
import app.parcel2.ListRefreshListener;
import app.blog.BlogDetailViewModel;

public final class RefreshListBindingImpl extends RefreshWebBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached across passes so the same listener object is reused; only its target changes.
     */
    public ListRefreshListener viewModelHolder;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 2);
        sViewsWithIds.put(com.normeto.nogihouse.R.id.web_view_for_capture, 3);
    }

    public RefreshListBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RefreshListBindingImpl(View view, Object[] mapped) {

        // Slot 1 is the SwipeRefreshLayout, slot 2 recycler_view and slot 3 web_view_for_capture;
        // slot 0, the root, is only untagged below.
        super(view, (RecyclerView) mapped[2], (SwipeRefreshLayout) mapped[1], (WebView) mapped[3]);

        this.mDirtyFlags = -1L;

        ((ConstraintLayout) mapped[0]).setTag(null);

        this.refreshLayout.setTag(null);

        view.setTag(com.normeto.nogihouse.R.id.dataBinding, this);

        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean refreshing = false;
        ListRefreshListener listener = null;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BlogDetailViewModel viewModel = this.viewModel;
        // Mask 7 covers bit 1 from onFieldChange, bit 4 from the constructor and bit 2; mask 6 is
        // bits 2 and 4.
        long dirty = flags & 7L;
        if (dirty != 0) {
            if ((flags & 6L) != 0 && viewModel != null) {
                ListRefreshListener cachedListener = this.viewModelHolder;
                // With no view model the listener stays null, so the pass below removes any
                // listener set before.
                listener = cachedListener != null ? cachedListener : new ListRefreshListener(0x10, 0);
                if (cachedListener == null) {
                    this.viewModelHolder = listener;
                }
                listener.target = viewModel;
            }
            androidx.lifecycle.LiveData isRefreshing = viewModel != null ? viewModel.isRefreshing : null;
            // Slot 0 tracks the current view model's isRefreshing, or nothing when there is none;
            // registering on every pass moves the observer when the view model is replaced.
            this.updateLiveDataRegistration(0, isRefreshing);
            // A null LiveData or null value unboxes to false, which stops the spinner.
            refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
        }

        if (dirty != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Example: flags 1, only isRefreshing changed, gives 1 & 6 = 0, so the spinner updates and
        // the listener is left as is.
        if ((flags & 6L) != 0) {
            this.refreshLayout.setOnRefreshListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int observable) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
        boolean handled = false;
        if (observable == 0) {
            synchronized (this) {
                // Marks the refresh state dirty so the next pass re-reads it.
                this.mDirtyFlags |= 1L;
                handled = true;
            }
            return handled;
        }
        return false;
    }

}
