/*
 * Returns the ViewModelStore of an owner held in a Kotlin Lazy, which is resolved only when invoke
 * runs. Codes 0 to 2 cast the owner to ViewModelStoreOwner, and any other code casts it to
 * NavBackStackEntry. All codes reach the same store() call.
 */
package observers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * 遅延取得したownerからViewModelStoreを返す
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final int which;
    public final Lazy lazyOwner;

    public ViewModelStoreProducer(Lazy lazyOwner, int which) {
        super(0);
        this.which = which;
        this.lazyOwner = lazyOwner;
    }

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

    public final ViewModelStore store() {
        int which = this.which;
        Lazy lazyOwner = this.lazyOwner;
        switch (which) {
            case 0:
                // getValue initializes the Lazy on its first call and returns that same owner
                // afterward. An owner of the wrong type throws ClassCastException.
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            default:
                // This branch needs the Lazy to hold a navigation back stack entry.
                return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
        }
    }
}
