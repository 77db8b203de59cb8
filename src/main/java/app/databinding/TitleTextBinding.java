/*
 * Binds one text row of a filter list. An ItemTextHolder supplies a string resource id that
 * becomes the row text. Tapping the row posts that holder, wrapped in a ValueHolder, to the
 * FilterViewModel's selectedFilter. The setters set dirty bits and request a rebind.
 * executeBindings resolves the string and attaches the click listener on the first pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blog.FilterViewModel;
import app.model.ValueHolder;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.type.ItemTextHolder;
import androidx.databinding.generated.callback.OnClickListener;

public final class TitleTextBinding extends TextItemBinding implements OnClickListener.Listener {
    public final OnClickListener clickCallback;
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits are 1 for itemHolder, 2 for viewModel and 4 for the first bind. The constructor
     * narrows the initial -1 to 4.
     */
    public long dirtyFlags = -1L;

    public TitleTextBinding(View view) {
        // Two slots, the root and the text, both found by their layout tags, so no id map is
        // passed.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private TitleTextBinding(View view, Object[] os) {
        super(view, (TextView) os[1]);
        TextView textView = (TextView) os[1];
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Data binding's OnClickListener forwards clicks to _internalCallbackOnClick with id 1.
        // Only one callback exists, so the id is never checked there.
        this.clickCallback = new OnClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        // The holder is read at tap time. Without a view model the tap does nothing, and a null
        // holder fails the non-null check. postValue delivers the selection on the main thread.
        ItemTextHolder item = this.itemHolder;
        FilterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(item, "item");
            viewModel.selectedFilter.postValue(new ValueHolder(item));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemTextHolder itemTextHolder = this.itemHolder;
        String str = null;
        if ((j & 5) != 0) {
            // The holder's textResId is resolved against the root view's resources when bit 1 or 4
            // is set. A change of view model alone leaves the text untouched, because the view
            // model is read only on a tap.
            Resources resources = this.mRoot.getContext().getResources();
            int i = itemTextHolder != null ? itemTextHolder.textResId : 0;
            if (resources != null) {
                str = resources.getString(i);
            }
        }
        if ((j & 4) != 0) {
            // Attached only on the first pass, because only the constructor sets bit 4.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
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
        // No observed fields are registered here, so no field change marks this binding dirty.
        return false;
    }

    /** Stores itemHolder, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setItemHolder(ItemTextHolder itemHolder) {
        this.itemHolder = itemHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores viewModel, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setViewModel(FilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
