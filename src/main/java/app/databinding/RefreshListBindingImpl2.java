/*
 * Drives the SwipeRefreshLayout of a member list from a MemberListViewModel: its refreshing
 * LiveData sets the spinner, and a ListRefreshListener aimed at the view model handles the refresh
 * gesture. Bit 1 is a LiveData change and bit 4 the first pass. executeBindings clears the mask
 * under the lock and redraws only what the set bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;
import app.parcel2.ListRefreshListener;
import app.blog.MemberListViewModel;

public final class RefreshListBindingImpl2 extends RefreshListBinding2 {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;
    public ListRefreshListener refreshHandler;


    static {
        // Only the RecyclerView is found by id, into slot 2 of three; slot 1 holds the refresh
        // layout and slot 0 the root layout.
        idToIndex.put(R.id.recyclerview, 2);
    }

    public RefreshListBindingImpl2(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, idToIndex));
    }

    private RefreshListBindingImpl2(View root, Object[] types) {
        super(root, (RecyclerView) types[2], (SwipeRefreshLayout) types[1]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) types[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this){
            // Bit 4 makes both the 0x7 and 0x6 tests match, so the first pass sets both the
            // spinner state and the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshing(object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(Object object, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        ListRefreshListener listRefreshListener;
        androidx.lifecycle.LiveData liveData;

        synchronized(this){
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MemberListViewModel memberViewModel = this.viewModel;
        long diff = dirty & 0x7L;
        Boolean refreshing = null;
        boolean isRefreshing = false;
        listRefreshListener = null;
        liveData = null;

        if (diff != 0L) {

            if ((dirty & 0x6L) != 0L) {

                if (memberViewModel != null) {

                    listRefreshListener = this.refreshHandler;

                    // The listener is created once and reused; later passes only repoint its
                    // target at the current view model.
                    if (listRefreshListener == null) {
                        listRefreshListener = new ListRefreshListener(17, 0);
                        this.refreshHandler = listRefreshListener;
                    }

                    listRefreshListener.target = memberViewModel;
                }
            }

            if (memberViewModel != null) {
                liveData = memberViewModel.refreshing;
            }

            // Observes the current refreshing LiveData in slot 0, or none when the view model is
            // null, so new values arrive through onFieldChange with id 0 and set bit 1.
            this.updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                refreshing = (Boolean) liveData.getValue();
            }

            // A null Boolean, whether from a missing view model or an unset LiveData, unboxes to
            // false and hides the spinner.
            isRefreshing = ViewDataBinding.safeUnbox(refreshing);

        }

        if (diff != 0L) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }

        if ((dirty & 0x6L) != 0L) {
            this.refreshLayout.setOnRefreshListener(listRefreshListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
