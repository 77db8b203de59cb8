/*
 * Binds one row for a Curation item: it copies the title, site title and published time into text
 * views, and it shows or hides the image and the badge. Each setter sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears those bits under the lock, and it updates only
 * the views that the set bits cover. A click on the root layout reaches onClick, which launches
 * OpenItemLambda in the view model's coroutine scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.ItemVisibilityCheckKt;
import app.blog.NewsListViewModel;
import app.blog.OpenItemLambda;
import app.callback.ClickHandler;
import app.model.Curation;
import com.normeto.nogihouse.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemDetailSpaceBinding extends ItemNewsViewModelBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id rather than by tag. Their slots 6 to 8 come after the
        // root and the five tagged views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.space_on_barrier, 6);
        sViewsWithIds.put(R.id.barrier_devide_upper_and_bottom, 7);
        sViewsWithIds.put(R.id.space_bottom_barrier, 8);
    }

    /**
     * -1 marks every bit dirty until the constructor narrows it to 4. Bit 1 is the item, bit 2 the
     * view model and bit 4 the one-time initial bind.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor with this binding as its first argument. It is set on
     * rootLayout only during a pass whose dirty bits include 4.
     */
    public final com.google.android.material.datepicker.w_2 clickListener;

    public ItemDetailSpaceBinding(View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array. Slot 0 is the root
        // ConstraintLayout, slots 1 to 5 are the tagged views and slots 6 to 8 are the id-mapped
        // views from sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ItemDetailSpaceBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // The barrier and spaces are cast but kept in no field, so the binding never touches them
        // after this.
        Barrier barrier_devide_upper_and_bottom = (Barrier) bindings[7];
        Space space_bottom_barrier = (Space) bindings[8];
        Space space_on_barrier = (Space) bindings[6];
        // The views are already mapped into fields, so their layout tags are cleared.
        this.publishedAt.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badge.setTag(null);
        this.siteTitle.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later code look the binding
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        synchronized(this) {
            // Only bit 4 remains. Because 4 also falls inside masks 5 and 7, the first pass
            // installs the click listener and also sets the texts and visibilities from whatever
            // item and view model are set by then.
            mDirtyFlags = 4L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial 4, counts as pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so no field change ever asks for a rebind.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    // Applies the pending changes to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means that a setter running during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Curation item = mItem;
        final NewsListViewModel viewModel = mViewModel;
        String itemTitle = null;
        int itemImageUrlVisibility = 0;
        String itemPublishedAtToString = null;
        int viewModelItemVisibilityItem = 0;
        String itemSiteTitle = null;

        // Mask 7 matches any of the three bits. Locals keep their null or 0 defaults unless filled
        // here, so a null item leaves all three texts null.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0 && (item) != null) {
                itemTitle = (item).title;
                itemPublishedAtToString = com.bumptech.glide.d_2.w((item).publishedAt);
                itemSiteTitle = (item).siteTitle;
            }
            if ((viewModel) != null) {
                // A null imageUrl hides the image with GONE. Otherwise the value stays 0, which
                // equals View.VISIBLE.
                if ((item).imageUrl == null) {
                    itemImageUrlVisibility = View.GONE;
                }
                // runBlocking waits on the calling thread for itemVisibilityCheck, and its Number
                // result becomes the badge visibility. An interrupt is rethrown as
                // IllegalStateException.
                try { viewModelItemVisibilityItem = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ItemVisibilityCheckKt.itemVisibilityCheck(viewModel, item))).intValue(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            }
        }

        // The texts change only for the item bit or the initial bit. For example, setViewModel
        // alone leaves flags 2: 2 & 5 is 0, so the texts are untouched, but 2 & 7 is nonzero, so
        // both visibilities are recomputed.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.publishedAt, itemPublishedAtToString);
            TextViewBindingAdapter.setText(this.siteTitle, itemSiteTitle);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 7) != 0) {
            this.imageView.setVisibility(itemImageUrlVisibility);
            this.badge.setVisibility(viewModelItemVisibilityItem);
        }
        // Bit 4 is set only by the constructor, so the listener is attached once.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        final Curation item = mItem;
        final NewsListViewModel viewModel = mViewModel;
        // Without a view model the click does nothing. Otherwise OpenItemLambda runs in
        // viewModelScope, which is cancelled when that view model is cleared. sourceId is not
        // consulted because this is the only click source.
        if ((viewModel) != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenItemLambda(viewModel, item, null));
        }
    }

    /** Stores mItem, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setItem(Curation mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores mViewModel, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setViewModel(NewsListViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }
}
