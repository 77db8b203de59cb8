/*
 * Binds one news row of the blog timeline from a WebNews item and a BlogTimelineViewModel. The
 * setters set dirty bits and request a rebind. executeBindings then fills the title, source and
 * date texts when the item changes, recomputes thumbnail and divider visibility when either input
 * changes, and attaches the row click on the first pass. A tap launches findItemIndex for the item
 * in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import app.blog.BlogTimelineViewModel;
import app.blog.FindItemIndexKt;
import app.blog.ItemVisibilityFlowKt;
import app.model.WebNews;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ClickHandler;

public final class MemberSummaryBinding extends MemberCardBinding implements ClickHandler {
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public final com.google.android.material.datepicker.w_2 clickCallback;
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits are 1 for itemData, 2 for viewModel and 4 for the first bind. The constructor
     * sets the field to 4, replacing the initial -1.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_INDICES.put(R.id.space_on_barrier, 6);
        VIEW_ID_INDICES.put(R.id.barrier_devide_upper_and_bottom, 7);
        VIEW_ID_INDICES.put(R.id.space_bottom_barrier, 8);
    }

    public MemberSummaryBinding(View view) {
        // Nine slots: 0 to 5 are the tagged root and row views, and 6 to 8 are the spaces and the
        // barrier listed in VIEW_ID_INDICES.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_ID_INDICES));
    }

    private MemberSummaryBinding(View view, Object[] objArr) {
        super(view, (TextView) objArr[2], (ImageView) objArr[1], (View) objArr[3], (TextView) objArr[4], (TextView) objArr[5]);
        // The barrier and the spaces are cast only to locals, and nothing keeps them.
        Barrier barrier = (Barrier) objArr[7];
        Space space = (Space) objArr[8];
        Space space2 = (Space) objArr[6];
        // Slots are passed as title 2, thumbnail 1, divider 3, subtitle 4 and date 5.
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built with this binding and id 1, and attached to the root only on the first
        // executeBindings.
        this.clickCallback = new com.google.android.material.datepicker.w_2(this, 1, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        WebNews item = this.itemData;
        BlogTimelineViewModel viewModel = this.viewModel;
        // The item is read at tap time. Without a view model the tap is ignored. A null item fails
        // the non-null check before anything is launched.
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(item, "item");
            // findItemIndex supplies the coroutine body, which runs in viewModelScope and is
            // cancelled with the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FindItemIndexKt.findItemIndex(viewModel, item));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        // str3 (the source title) and i (the thumbnail visibility) start as null and 0, and keep
        // those values on every path that does not assign them.
        String str3 = null;
        int i = 0;
        int dividerVisibility;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebNews item = this.itemData;
        BlogTimelineViewModel viewModel = this.viewModel;
        if ((j & 7) != 0) {
            // Texts come from the item only when bit 1 or 4 is set and the item is non-null.
            // Example: j = 2 (only setViewModel) skips them here, and the (5 & j) write below is
            // skipped too, so the old texts stay.
            if ((5 & j) == 0 || item == null) {
                str = null;
                str2 = null;
            } else {
                str3 = item.sourceTitle;
                str = item.title;
                str2 = com.bumptech.glide.d_2.w(item.publishedAt);
            }
            if (viewModel != null) {
                // When a view model is present, the item must be non-null, because imageUrl is
                // then read directly.
                Intrinsics.checkNotNullParameter(item, "item");
                // The thumbnail is hidden when the item has no image
                if (item.imageUrl == null) {
                    i = 8;
                }
                // Blocks until itemVisibilityFlow yields a number, which becomes the divider's
                // visibility. An interrupt is rethrown as IllegalStateException.
                try { dividerVisibility = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ItemVisibilityFlowKt.itemVisibilityFlow(viewModel, item))).intValue(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            } else {
                // Without a view model, both the thumbnail and the divider stay visible (0).
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
            str = null;
            str2 = null;
        }
        if ((5 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str3);
            TextViewBindingAdapter.setText(this.dateText, str2);
        }
        // Visibilities are reapplied whenever any of the three bits is set, so a view-model change
        // alone still refreshes them.
        if ((j & 7) != 0) {
            this.thumbnailImage.setVisibility(i);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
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
        return false;
    }

    /** Stores itemData, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setItemData(WebNews itemData) {
        this.itemData = itemData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores viewModel, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setViewModel(BlogTimelineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
