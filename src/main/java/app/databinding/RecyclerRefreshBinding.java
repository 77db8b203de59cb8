/*
 * Drives a SwipeRefreshLayout from a MemberBlogViewModel: its refreshingLive LiveData sets the
 * spinner, and a RefreshCallback tied to the view model is installed as the refresh listener. A
 * LiveData change sets bit 1 and bit 4 marks the first pass. executeBindings clears the mask and
 * redraws only what the set bits need.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.ViewDataBinding;
import app.blog.MemberBlogViewModel;

public final class RecyclerRefreshBinding extends SwipeListBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;
    public RefreshCallback refreshHandler;


    static {
        // Only the RecyclerView is looked up by id, into slot 2 of the three-entry array; slot 1
        // holds the refresh layout and slot 0 the root.
        idToIndex.put(R.id.recyclerview, 2);
    }

    public RecyclerRefreshBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, idToIndex));
    }

    private RecyclerRefreshBinding(View root, Object[] types) {
        super(root, (RecyclerView) types[2], (SwipeRefreshLayout) types[1]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) types[0]).setTag(null);
        this.swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this){
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshState(object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRefreshState(Object object, int i) {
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
        RefreshCallback refreshCallback;
        androidx.lifecycle.LiveData liveData;

        synchronized(this){
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MemberBlogViewModel memberBlogViewModel = this.viewModel;
        // 0x7 means any of bits 1, 2 or 4. The listener part needs 0x6, so a bare refreshing
        // change (bit 1) updates only the spinner.
        long diff = dirty & 0x7L;
        Boolean refreshing = null;
        boolean isRefreshing = false;
        refreshCallback = null;
        liveData = null;

        if (diff != 0L) {

            if ((dirty & 6L) != 0L) {

                if (memberBlogViewModel != null) {

                    refreshCallback = this.refreshHandler;

                    if (refreshCallback == null) {
                        refreshCallback = new RefreshCallback(1);
                        this.refreshHandler = refreshCallback;
                    }

                    refreshCallback.viewModel = memberBlogViewModel;
                }
            }

            if (memberBlogViewModel != null) {
                liveData = memberBlogViewModel.refreshingLive;
            }

            // Observes the current refreshingLive in slot 0, or stops observing when the view
            // model is null, so later values call onFieldChange with id 0.
            this.updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                refreshing = (Boolean) liveData.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData shows no spinner.
            isRefreshing = ViewDataBinding.safeUnbox(refreshing);

        }

        if (diff != 0L) {
            this.swipeRefreshLayout.setRefreshing(isRefreshing);
        }

        if ((dirty & 6L) != 0L) {
            // A null view model leaves the callback null here, which removes the refresh listener.
            this.swipeRefreshLayout.setOnRefreshListener(refreshCallback);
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
