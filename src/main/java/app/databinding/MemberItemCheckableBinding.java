/*
 * Binds a member row with a subscribe switch. It fills the name texts and the image from a Member.
 * It shows either the image or the placeholder, depending on whether MemberImageCache has the
 * member's image, and it sets the switch from a blocking subscription check. Setters set dirty
 * bits and request a rebind, and executeBindings consumes them. Clicks on the image or the
 * placeholder post the member to memberClickEvent, and switch changes launch
 * toggleMemberSubscription in the view model's scope.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.normeto.nogihouse.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.normeto.sakamichihouse.domain.model.Member;
import com.normeto.sakamichihouse.interface_.ui.component.molecules.NoMemberImageView;

import app.blog.ContentViewModel;
import app.blog.IsMemberSubscribed;
import app.blog.ToggleMemberSubscriptionKt;
import callback.CheckedChangeAdapter;
import app.callback.CheckedChangeHandler;
import app.callback.ClickHandler;
import app.content.MemberImageCache;
import app.data.CoroutineUtil;
import app.model.ValueHolder;

public final class MemberItemCheckableBinding extends MemberItemBinding2 implements ClickHandler, CheckedChangeHandler {

    /**
     * Bit 1 is the item, bit 2 the view model and bit 4 the initial bind. -1 stands until the
     * constructor sets 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created once in the constructor and attached to noImage only on the initial bind.
     */
    public final com.google.android.material.datepicker.w_2 noImageClickListener;

    /**
     * Attached to subscribeSwitch on the initial bind, before the first setChecked in that same
     * pass.
     */
    public final CheckedChangeAdapter checkedChangeListener;

    public final com.google.android.material.datepicker.w_2 imageClickListener;

    public MemberItemCheckableBinding(View root) {
        // 6 slots: 0 is the root, 1 the image, 2 noImage, 3 name, 4 alphaName and 5 the switch.
        // There are no id-mapped views, so no id table is passed.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private MemberItemCheckableBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[4],
                (ShapeableImageView) bindings[1],
                (TextView) bindings[3],
                (NoMemberImageView) bindings[2],
                (SwitchMaterial) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.alphaName.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.noImage.setTag(null);
        this.subscribeSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.noImageClickListener = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.checkedChangeListener = new CheckedChangeAdapter(this, 3);
        this.imageClickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        synchronized(this) {
            // With only bit 4 set, the first pass installs all three listeners and, through masks
            // 5 and 7, fills every view.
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
            default:
                return false;
        }
    }

    // Applies the pending changes to the views.
    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Member item = mItem;
        final ContentViewModel vm = mVm;
        boolean isSubscribedFlowT = false;
        java.lang.String itemNormalizedMemberId = null;
        int vmIsCachedRootContextItemNormalizedMemberId = 0;
        java.lang.String itemAlphaName = null;
        java.lang.String itemName = null;
        int vmIsCachedRootContextItemNormalizedMemberIdO = 0;

        if ((dirtyFlags & 7) != 0) {

                // Item fields are read only for the item bit or the initial bit, and only when an
                // item exists. Otherwise the texts and the image id stay null.
                if ((dirtyFlags & 5) != 0 && item != null) {
                    // read item.normalizedMemberId
                    itemNormalizedMemberId = item.getNormalizedMemberId();
                    // read item.name
                    itemName = item.getName();
                    // read item.alphaName
                    itemAlphaName = item.getAlphaName();
                }
                if (vm != null) {
                    // runBlocking blocks the calling thread until IsMemberSubscribed finishes, and
                    // the Boolean result drives the switch. An interrupt is rethrown as
                    // IllegalStateException.
                    try { isSubscribedFlowT = (java.lang.Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new IsMemberSubscribed(vm, item, null)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
                    Context context = mRoot.getContext();
                    // The two visibilities are complements. A cached image shows the image
                    // (VISIBLE) and hides the placeholder (GONE), and an uncached one does the
                    // reverse. Without a view model both stay 0, which is View.VISIBLE.
                    vmIsCachedRootContextItemNormalizedMemberId = MemberImageCache.isCached(context, item.getNormalizedMemberId()) ? View.VISIBLE : View.GONE;
                    Context context1 = mRoot.getContext();
                    vmIsCachedRootContextItemNormalizedMemberIdO = MemberImageCache.isCached(context1, item.getNormalizedMemberId()) ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.alphaName, itemAlphaName);
            // Receives null when no item is bound.
            common.ImageBindingAdapters.loadMemberImage(this.image, itemNormalizedMemberId);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
        // The listeners depend on neither variable, so they are set only once.
        if ((dirtyFlags & 4) != 0) {
            this.image.setOnClickListener(imageClickListener);
            this.noImage.setOnClickListener(noImageClickListener);
            this.subscribeSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.image.setVisibility(vmIsCachedRootContextItemNormalizedMemberId);
            this.noImage.setVisibility(vmIsCachedRootContextItemNormalizedMemberIdO);
            // setChecked is called only when the state differs. A state change on the switch
            // notifies checkedChangeListener, so skipping equal states avoids a needless callback
            // on every rebind.
            if (this.subscribeSwitch.isChecked() != isSubscribedFlowT) {
                this.subscribeSwitch.setChecked(isSubscribedFlowT);
            }
        }
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        final Member item = mItem;
        final ContentViewModel vm = mVm;
        if ((vm) != null) {
            // toggleMemberSubscription builds the coroutine for the new checked state, and launch
            // runs it in viewModelScope. Without a view model the change is not forwarded.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ToggleMemberSubscriptionKt.toggleMemberSubscription(vm, item, checked));
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Sources 1 and 2 act the same way, posting a new ValueHolder that wraps the current item,
        // even a null one. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                final Member item = mItem;
                final ContentViewModel vm = mVm;
                if ((vm) != null) {
                    (vm).memberClickEvent.setValue(new ValueHolder(item));
                }
                break;
            }
            case 2: {
                final Member item = mItem;
                final ContentViewModel vm = mVm;
                if ((vm) != null) {
                    (vm).memberClickEvent.setValue(new ValueHolder(item));
                }
                break;
            }
        }
    }

    /** Stores mItem, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setItem(Member mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores mVm, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setVm(ContentViewModel mVm) {
        this.mVm = mVm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }
}
