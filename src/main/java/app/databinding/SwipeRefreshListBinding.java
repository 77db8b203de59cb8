/*
 * Binds a swipe-to-refresh list to NewsViewModel. The refresh spinner follows the view model's
 * refreshing LiveData, and a reused MessageRefreshListener aimed at the view model becomes the
 * refresh callback. Bit 1 comes from LiveData changes through onFieldChange, and bit 4 is the
 * constructor's first-pass bit. executeBindings reads and clears the bits under the lock,
 * re-registers the observer and applies the spinner state, and replaces the listener only when bit
 * 2 or bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.blog.NewsViewModel;
import app.parcel2.MessageRefreshListener;

import androidx.databinding.ViewDataBinding;

import com.normeto.nogihouse.R;

public final class SwipeRefreshListBinding extends RefreshFeedBinding {
    /**
     * Maps the recyclerview id to slot 2 of the three that mapBindings fills; slot 0 is the root
     * and slot 1 is the tagged refresh layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.recyclerview, 2);
    }
    /**
     * Starts at -1 and is replaced by 4 in the constructor, so the first pass sees only the
     * first-pass bit.
     */
    public long dirtyFlags = -1;
    public MessageRefreshListener refreshListener;

    public SwipeRefreshListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
    }

    private SwipeRefreshListBinding(View root, Object[] bindings) {
        super(
                root,
                ((RecyclerView) bindings[2]),
                ((SwipeRefreshLayout) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized ( this ) {
            // make dirty flags
            dirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized ( this ) {
            // get dirty flags
            dirtyFlags = this.dirtyFlags;
            // reset dirty flags
            this.dirtyFlags = 0;
        }
        NewsViewModel vm = this.viewModel;
        boolean mbindRefreshing = false;
        java.lang.Boolean vmRefreshingGetValue = null;
        androidx.lifecycle.LiveData vmRefreshing = null;
        app.parcel2.MessageRefreshListener messageRefreshListener2 = null;
        dirtyFlags &= 0x00000007L;
        if(( dirtyFlags & 6 ) != 0) {

            if(vm != null) {
                messageRefreshListener2 = refreshListener;
                // Created once and then retargeted, so each rebind keeps the same listener
                // instance; with no view model the refresh callback is removed.
                if(messageRefreshListener2 == null) {
                    messageRefreshListener2 = new MessageRefreshListener(20, 0);
                    refreshListener = messageRefreshListener2;
                }
                messageRefreshListener2.target = vm;
            }
            else {
                messageRefreshListener2 = null;
            }
        }

        if(( dirtyFlags & 7 ) != 0) {

            if ( vm != null ) {
                vmRefreshing = vm.refreshing;
            } else {
                vmRefreshing = null;
            }
            // Registering under local field 0 swaps the observer to the current LiveData, or drops
            // it when vm is null, so later changes to the old LiveData no longer mark this
            // binding.
            updateLiveDataRegistration(0, vmRefreshing);
            if(vmRefreshing != null) {
                vmRefreshingGetValue = (java.lang.Boolean) vmRefreshing.getValue();
            }
            // A null or unset value unboxes to false, which stops the spinner.
            mbindRefreshing = ViewDataBinding.safeUnbox(vmRefreshingGetValue);

            if(( dirtyFlags & 7 ) != 0) {
                this.refreshLayout.setRefreshing(mbindRefreshing);
            }
        }
        if(( dirtyFlags & 6 ) != 0) {
            this.refreshLayout.setOnRefreshListener(messageRefreshListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized ( this ) {
            if ( dirtyFlags == 0 ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int dirtyFlag) {
        switch ( localFieldId ) {
            case 0 :
                return onChangeNewsViewModelRefreshing((androidx.lifecycle.LiveData) object, dirtyFlag);
        }
        return false;
    }
    private boolean onChangeNewsViewModelRefreshing(androidx.lifecycle.LiveData object, int dirtyFlag ) {
        // LiveData changes are reported with field id 0. Only those set bit 1 and return true, and
        // that pass touches the spinner but not the listener.
        if ( dirtyFlag == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
