/*
 * Returns either the ViewModelStore or the view model factory of a lazily resolved owner, as a
 * no-argument Function0 whose result type depends on McuClientState. invoke routes states 5, 15
 * and 18 to getViewModelFactory, which reads the viewModelFactory field of the owner as a
 * BackStackEntry; every other state goes to getViewModelStore. getViewModelStore casts the owner
 * to BackStackEntry for states 4, 14 and 17 and to ViewModelStoreOwner otherwise, then returns its
 * store. The owner is read from lazyOwner on every call.
 */
package app.dialog;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.g1_2;

import kotlin.jvm.functions.Function0;

import lambdas.BaseLambda;

import lazy.LazyValue;

import navigation.BackStackEntry;

public final class ViewModelLazy extends BaseLambda implements Function0 {
    /**
     * Fixed at construction. It decides which getter invoke calls and, inside that getter, how the
     * owner is cast.
     */
    public final int McuClientState;
    /**
     * Must hold a BackStackEntry for states 4, 5, 14, 15, 17 and 18, and a ViewModelStoreOwner for
     * the rest, or a ClassCastException follows.
     */
    public final LazyValue lazyOwner;

    /**
     * Stores the state and owner without touching the lazy value.
     */
    public ViewModelLazy(LazyValue owner, int state) {
        super(0);
        this.McuClientState = state;
        this.lazyOwner = owner;
    }

    /**
     * All three branches read the same field, so states 5, 15 and 18 (the last via default) give
     * identical results. The field is returned as it is, with no substitute for null.
     */
    public final g1_2 getViewModelFactory() {
        switch (this.McuClientState) {
            case 5:
                return ((BackStackEntry) this.lazyOwner.getValue()).viewModelFactory;
            case 15:
                return ((BackStackEntry) this.lazyOwner.getValue()).viewModelFactory;
            default:
                return ((BackStackEntry) this.lazyOwner.getValue()).viewModelFactory;
        }
    }

    /**
     * Labels 5, 15 and 18 are grouped with default here, but invoke sends those states to
     * getViewModelFactory instead. Through invoke, this group is reached only by unlisted states
     * such as 29 or -1.
     */
    public final ViewModelStore getViewModelStore() {
        switch (this.McuClientState) {
            case 0:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // State 4, like 14 and 17, casts to BackStackEntry rather than to ViewModelStoreOwner,
            // so it relies on BackStackEntry providing getViewModelStore itself.
            case 4:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 5:
            case 15:
            case 18:
            default:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 9:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 10:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 11:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 12:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 13:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 14:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 16:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 17:
                return ((BackStackEntry) this.lazyOwner.getValue()).getViewModelStore();
            case 19:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 20:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 21:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 22:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 23:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 24:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 25:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 26:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 27:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 28:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        }
    }

    /**
     * Callers must cast the Object result according to the state: a g1_2 for 5, 15 and 18, a
     * ViewModelStore otherwise. Example: state 18 runs getViewModelFactory, falls to its default
     * branch and returns the BackStackEntry's viewModelFactory. State 17 runs getViewModelStore
     * and returns the BackStackEntry's store.
     */
    @Override
    public final Object invoke() {
        switch (this.McuClientState) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelFactory();
            case 6:
                return getViewModelStore();
            case 7:
                return getViewModelStore();
            case 8:
                return getViewModelStore();
            case 9:
                return getViewModelStore();
            case 10:
                return getViewModelStore();
            case 11:
                return getViewModelStore();
            case 12:
                return getViewModelStore();
            case 13:
                return getViewModelStore();
            case 14:
                return getViewModelStore();
            case 15:
                return getViewModelFactory();
            case 16:
                return getViewModelStore();
            case 17:
                return getViewModelStore();
            case 18:
                return getViewModelFactory();
            case 19:
                return getViewModelStore();
            case 20:
                return getViewModelStore();
            case 21:
                return getViewModelStore();
            case 22:
                return getViewModelStore();
            case 23:
                return getViewModelStore();
            case 24:
                return getViewModelStore();
            case 25:
                return getViewModelStore();
            case 26:
                return getViewModelStore();
            case 27:
                return getViewModelStore();
            case 28:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
