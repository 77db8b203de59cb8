package observers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import core.LazyValue;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import nav.BackStackEntry;

/*
 * 遅延取得したownerからViewModelStoreを返す
 */
public final class ViewModelStoreProducer extends LambdaBase implements Function0 {
    public final int which;
    /**
     * The owner is read only when a store is requested, so looking it up waits until first use.
     */
    public final LazyValue lazyOwner;

    public ViewModelStoreProducer(LazyValue lazyOwner, int which) {
        super(0);
        this.which = which;
        this.lazyOwner = lazyOwner;
    }

    /**
     * All branches defer to store, where the owner's type is chosen.
     */
    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                return store();
            case 1:
                return store();
            case 2:
                return store();
            default:
                return store();
        }
    }

    /**
     * Values 0 to 2 accept any ViewModelStoreOwner; other values require a BackStackEntry, and any
     * other type throws ClassCastException.
     */
    public final ViewModelStore store() {
        int which = this.which;
        LazyValue lazyOwner = this.lazyOwner;
        switch (which) {
            case 0:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            default:
                return ((BackStackEntry) lazyOwner.getValue()).getViewModelStore();
        }
    }
}
