/*
 * Produces the default ViewModel creation extras for an owner that is resolved lazily, wrapped as
 * a no-argument Function0. invoke hands every call to getCreationExtras, which switches on
 * McuClientState and reads lazyOwner at call time rather than at construction. States 4, 13 and 15
 * cast the owner to BackStackEntry and return its extras directly. Every other value, including
 * those outside 0 to 27, treats the owner as a ViewModelStoreOwner and returns
 * EmptyViewModelExtras.INSTANCE when it offers no default factory. The same instance can be
 * invoked repeatedly, and each call repeats the lookup.
 */
package app.dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import lambdas.BaseLambda;

import lazy.LazyValue;

import navigation.BackStackEntry;

import viewmodel.EmptyViewModelExtras;
import viewmodel.ViewModelExtras;

public final class CreationExtrasLazy extends BaseLambda implements Function0 {
    /**
     * Chooses the branch in getCreationExtras. It is fixed at construction, so one instance always
     * takes the same path. Values with no case of their own fall into default, which behaves like
     * the generic branch.
     */
    public final int McuClientState;
    /**
     * Its value must be a ViewModelStoreOwner for the generic states and a BackStackEntry for
     * states 4, 13 and 15, or the casts throw ClassCastException. A null value is tolerated by the
     * generic states, since null fails the instanceof test and yields empty extras, but states 4,
     * 13 and 15 throw NullPointerException on it.
     */
    public final LazyValue lazyOwner;

    /**
     * Stores the state and owner without reading the owner, so the lazy value is not touched until
     * invoke runs.
     */
    public CreationExtrasLazy(LazyValue owner, int state) {
        super(0);
        this.McuClientState = state;
        this.lazyOwner = owner;
    }

    // Falls back to empty extras when the owner has no default factory.
    public final ViewModelExtras getCreationExtras() {
        // Only three state values change behaviour here: 4, 13 and 15 take the BackStackEntry
        // route. Cases 0 to 3, 5 to 12, 14, 16 to 27 and default all run the same three-step
        // lookup.
        switch (this.McuClientState) {
            case 0: {
                // Reading lazyOwner here, inside the call, means the owner need not exist when
                // this object is built.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                // The instanceof test turns an owner without a default factory into null, which
                // the next line maps to the empty extras. Example: an owner implementing only
                // ViewModelStoreOwner gives factoryOwner null, so state 0 returns
                // EmptyViewModelExtras.INSTANCE. An owner that also implements
                // HasDefaultViewModelProviderFactory returns its own
                // getDefaultViewModelCreationExtras().
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            // States 1, 2 and 3 repeat state 0 exactly; editing one of these blocks alone makes
            // that state behave differently from its neighbours.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            // There is no instanceof fallback here: the owner is cast straight to BackStackEntry,
            // so a different owner type throws ClassCastException instead of yielding empty
            // extras.
            case 4:
                return ((BackStackEntry) this.lazyOwner.getValue()).getDefaultViewModelCreationExtras();
            // States 5 through 12 return to the generic lookup used by state 0.
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            // State 13 follows the same BackStackEntry route as state 4.
            case 13:
                return ((BackStackEntry) this.lazyOwner.getValue()).getDefaultViewModelCreationExtras();
            // State 14 sits between two BackStackEntry states but uses the generic lookup, so its
            // owner need not be a BackStackEntry.
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            // Like states 4 and 13, state 15 requires a BackStackEntry owner.
            case 15:
                return ((BackStackEntry) this.lazyOwner.getValue()).getDefaultViewModelCreationExtras();
            // States 16 to 27 all use the generic lookup.
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 22: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 26: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
            // Reached for any state not listed, such as 28 or -1, and handled exactly like the
            // generic states, so an unlisted state is not an error by itself.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            }
        }
    }

    /**
     * Every case, default included, calls getCreationExtras, so the result is decided only by that
     * method's switch. The return type is Object because Function0 is used without a type
     * argument.
     */
    @Override
    public final Object invoke() {
        switch (this.McuClientState) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            case 9:
                return getCreationExtras();
            case 10:
                return getCreationExtras();
            case 11:
                return getCreationExtras();
            case 12:
                return getCreationExtras();
            case 13:
                return getCreationExtras();
            case 14:
                return getCreationExtras();
            case 15:
                return getCreationExtras();
            case 16:
                return getCreationExtras();
            case 17:
                return getCreationExtras();
            case 18:
                return getCreationExtras();
            case 19:
                return getCreationExtras();
            case 20:
                return getCreationExtras();
            case 21:
                return getCreationExtras();
            case 22:
                return getCreationExtras();
            case 23:
                return getCreationExtras();
            case 24:
                return getCreationExtras();
            case 25:
                return getCreationExtras();
            case 26:
                return getCreationExtras();
            case 27:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
