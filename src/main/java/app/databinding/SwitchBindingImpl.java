/*
 * Keeps a switch in step with a subscription state held by TabViewModel. executeBindings gets the
 * state by blocking on NewsSubscriptionStateLambda and writes it to the switch only when it
 * differs. It attaches the checked listener on the first pass. User toggles come back through
 * onCheckedChanged, which launches toggleNewsSubscriptionLambda in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.normeto.nogihouse.R;

import androidx.lifecycle.ViewModelKt;

import app.blog.NewsSubscriptionStateLambda;
import app.blog.TabViewModel;
import app.blog.ToggleNewsSubscriptionLambdaKt;

import androidx.databinding.ViewDataBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import callback.CheckedChangeAdapter;
import app.callback.CheckedChangeHandler;

public final class SwitchBindingImpl extends SwitchBinding implements CheckedChangeHandler {
    public static final SparseIntArray sViewsWithIds;
    public final CheckedChangeAdapter checkedListener;
    public long dirtyFlags;

    public SwitchBindingImpl(View root) {
        // Three slots: 0 is the root layout, 1 is the tagged switch, and 2 is the notice_label id
        // from the static block at the end.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SwitchBindingImpl(View root, Object[] bindings) {
        super(
                root,
                ((ConstraintLayout) bindings[0]),
                ((SwitchMaterial) bindings[1])
        );
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once here with this binding; it is attached when bit 2 is set, and only the
        // constructor sets that bit.
        this.checkedListener = new CheckedChangeAdapter(this, 1);
        synchronized ( this ) {
            this.dirtyFlags = 0x2L;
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
        TabViewModel presenter = this.mPresenter;
        boolean switchViewAdsDebugInVMFlagPresenterBindInt = false;
        dirtyFlags &= 0x00000003L;
        if(( dirtyFlags & 3)!= 0) {

            if(presenter != null) {
                // runBlocking waits on the current thread for the presenter's result, and an
                // interrupt is rethrown as IllegalStateException. With no presenter the switch is
                // driven to false.
                try { switchViewAdsDebugInVMFlagPresenterBindInt = (java.lang.Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new NewsSubscriptionStateLambda(presenter, null)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            }
        }
        if(( dirtyFlags & 3)!= 0) {
            // Comparing first skips setChecked when the switch already shows the value.
            if (this.switchView.isChecked() != switchViewAdsDebugInVMFlagPresenterBindInt) {
                this.switchView.setChecked(switchViewAdsDebugInVMFlagPresenterBindInt);
            }
        }
        if(( dirtyFlags & 2)!= 0) {
            this.switchView.setOnCheckedChangeListener(this.checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags == 0 ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldId, int i2) {
        return false;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        // The presenter is read at toggle time, and a toggle with no presenter is dropped; the
        // launched coroutine receives the new checked value.
        boolean flagPresenterBindInt = checked;
        TabViewModel presenter = this.mPresenter;
        if(presenter != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleNewsSubscriptionLambdaKt.toggleNewsSubscriptionLambda(presenter, flagPresenterBindInt, continuation));
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_label, 2);
    }
}
