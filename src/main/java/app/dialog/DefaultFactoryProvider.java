/*
 * Resolves a ViewModelProvider.Factory on demand, packaged as a no-argument function. invoke()
 * hands off to getDefaultFactory(), which forces storeLazy to obtain a ViewModelStoreOwner. It
 * returns that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and gives a non-null one, and otherwise returns the owner
 * fragment's default factory. Nothing is cached in this class, so each call repeats the lookup,
 * and whether the store owner is computed once is up to the Lazy passed in.
 */
package app.dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import crashreport.CodecBase;

import fragment.Fragment;

import runtime.Lazy;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends base.FunctionBase implements Function0 {
    /**
     * Branch selector. Any int is accepted, and values outside 0 to 25, negatives included, go to
     * the default branch, which resolves the factory exactly like the numbered ones.
     */
    public final int index;
    /**
     * Fragment whose own default factory is the fallback when the store owner offers none.
     */
    public final Fragment owner;
    /**
     * Must yield a ViewModelStoreOwner, or the cast in getDefaultFactory throws
     * ClassCastException. A null value does not fail: casting null succeeds and instanceof is
     * false for null, so the fragment's factory is used.
     */
    public final Lazy storeLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazy, int i) {
        // The argument to FunctionBase is passed through unchanged. Other Function0 providers
        // in this package pass 0 as well.
        super(0);
        // Stored as given and never checked or changed, so one instance takes the same branch on
        // every call.
        this.index = i;
        this.owner = fragment;
        this.storeLazy = lazy;
    }

    // Every index resolves the factory the same way.
    @Override
    public final Object invoke() {
        // No index makes invoke fail by itself, because negatives and values above 25 fall to
        // default. The factory is returned as Object because Function0.invoke returns Object.
        switch (this.index) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getDefaultFactory();
            case 2:
                return getDefaultFactory();
            case 3:
                return getDefaultFactory();
            case 4:
                return getDefaultFactory();
            case 5:
                return getDefaultFactory();
            case 6:
                return getDefaultFactory();
            case 7:
                return getDefaultFactory();
            case 8:
                return getDefaultFactory();
            case 9:
                return getDefaultFactory();
            case 10:
                return getDefaultFactory();
            case 11:
                return getDefaultFactory();
            case 12:
                return getDefaultFactory();
            case 13:
                return getDefaultFactory();
            case 14:
                return getDefaultFactory();
            case 15:
                return getDefaultFactory();
            case 16:
                return getDefaultFactory();
            case 17:
                return getDefaultFactory();
            case 18:
                return getDefaultFactory();
            case 19:
                return getDefaultFactory();
            case 20:
                return getDefaultFactory();
            case 21:
                return getDefaultFactory();
            case 22:
                return getDefaultFactory();
            case 23:
                return getDefaultFactory();
            case 24:
                return getDefaultFactory();
            case 25:
                return getDefaultFactory();
            default:
                return getDefaultFactory();
        }
    }

    // Prefers the store owner's own default factory, else falls back to the fragment's.
    public final ViewModelProvider.Factory getDefaultFactory() {
        int i = this.index;
        Lazy lazy = this.storeLazy;
        Fragment fragment = this.owner;
        // All 27 branches (cases 0 to 25 plus default) repeat the same three steps. A change to
        // how the factory is chosen has to be made in each of them, or indexes will start
        // resolving differently.
        switch (i) {
            case 0:
                // The Lazy is forced here, on a request for a factory, not when the provider is
                // built, so the store owner need not exist until then. Example: a Lazy that yields
                // a String instead of a ViewModelStoreOwner throws ClassCastException on this
                // line, before any factory is looked up.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                // If the owner does not implement HasDefaultViewModelProviderFactory, or the owner
                // is null, factoryOwner is null and control goes straight to the fragment
                // fallback.
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // Declared without a value because it is set on both paths: first from the store
                // owner, then from the fragment if the owner gave nothing.
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    // Implementing the interface is not enough. An owner whose
                    // getDefaultViewModelProviderFactory returns null also falls through to the
                    // fragment.
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached in three cases: the owner lacks the interface, the owner is null, or the
                // owner's factory is null.
                factory = fragment.getDefaultViewModelProviderFactory();
                // Only the fallback path passes its result to
                // CodecBase.checkNotNullExpressionValue, labelled
                // "defaultViewModelProviderFactory". The preferred path has no such call because
                // its explicit null test already sends null to the fallback.
                CodecBase.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 1:
                // Index 1, traced: the Lazy yields an owner that implements the interface and
                // whose factory is F. F is non-null, so F is returned and the fragment is never
                // asked.
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                ViewModelProvider.Factory factory2;
                if (factoryOwner2 != null) {
                    factory2 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                factory2 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory2, "defaultViewModelProviderFactory");
                return factory2;
            case 2:
                // Index 2, traced: the Lazy yields a plain ViewModelStoreOwner, so factoryOwner3
                // is null. The fragment's factory G is returned after the check below.
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                ViewModelProvider.Factory factory3;
                if (factoryOwner3 != null) {
                    factory3 = factoryOwner3.getDefaultViewModelProviderFactory();
                    if (factory3 != null) {
                        return factory3;
                    }
                }
                factory3 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory3, "defaultViewModelProviderFactory");
                return factory3;
            case 3:
                // Index 3, traced: the owner implements the interface but returns null. The test
                // on factory4 fails, so the fragment's factory is returned instead.
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                ViewModelProvider.Factory factory4;
                if (factoryOwner4 != null) {
                    factory4 = factoryOwner4.getDefaultViewModelProviderFactory();
                    if (factory4 != null) {
                        return factory4;
                    }
                }
                factory4 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory4, "defaultViewModelProviderFactory");
                return factory4;
            case 4:
                // Index 4, traced: the Lazy's value is null. The cast succeeds and instanceof is
                // false, so the fragment's factory is returned.
                ViewModelStoreOwner storeOwner5 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
                ViewModelProvider.Factory factory5;
                if (factoryOwner5 != null) {
                    factory5 = factoryOwner5.getDefaultViewModelProviderFactory();
                    if (factory5 != null) {
                        return factory5;
                    }
                }
                factory5 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory5, "defaultViewModelProviderFactory");
                return factory5;
            case 5:
                // No branch catches anything. Exceptions thrown by getValue or by either
                // getDefaultViewModelProviderFactory call reach the caller of invoke.
                ViewModelStoreOwner storeOwner6 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
                ViewModelProvider.Factory factory6;
                if (factoryOwner6 != null) {
                    factory6 = factoryOwner6.getDefaultViewModelProviderFactory();
                    if (factory6 != null) {
                        return factory6;
                    }
                }
                factory6 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory6, "defaultViewModelProviderFactory");
                return factory6;
            case 6:
                // getValue is called again on every request. If the Lazy were to return a
                // different owner on a later call, the factory could change between calls even
                // though this provider's fields never do.
                ViewModelStoreOwner storeOwner7 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
                ViewModelProvider.Factory factory7;
                if (factoryOwner7 != null) {
                    factory7 = factoryOwner7.getDefaultViewModelProviderFactory();
                    if (factory7 != null) {
                        return factory7;
                    }
                }
                factory7 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory7, "defaultViewModelProviderFactory");
                return factory7;
            case 7:
                // Each branch's locals carry their own numeric suffix because a switch block is
                // one scope in Java. A variable declared in one case is visible in the cases after
                // it, so reusing a name would not compile.
                ViewModelStoreOwner storeOwner8 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = storeOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner8 : null;
                ViewModelProvider.Factory factory8;
                if (factoryOwner8 != null) {
                    factory8 = factoryOwner8.getDefaultViewModelProviderFactory();
                    if (factory8 != null) {
                        return factory8;
                    }
                }
                factory8 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory8, "defaultViewModelProviderFactory");
                return factory8;
            case 8:
                // The order of the two lookups decides the result when both the store owner and
                // the fragment offer a factory. The first non-null factory wins, so swapping the
                // lookups would change which one is returned.
                ViewModelStoreOwner storeOwner9 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = storeOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner9 : null;
                ViewModelProvider.Factory factory9;
                if (factoryOwner9 != null) {
                    factory9 = factoryOwner9.getDefaultViewModelProviderFactory();
                    if (factory9 != null) {
                        return factory9;
                    }
                }
                factory9 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory9, "defaultViewModelProviderFactory");
                return factory9;
            case 9:
                // A non-null factory from the store owner is returned as the same object, without
                // being wrapped or replaced.
                ViewModelStoreOwner storeOwner10 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = storeOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner10 : null;
                ViewModelProvider.Factory factory10;
                if (factoryOwner10 != null) {
                    factory10 = factoryOwner10.getDefaultViewModelProviderFactory();
                    if (factory10 != null) {
                        return factory10;
                    }
                }
                factory10 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory10, "defaultViewModelProviderFactory");
                return factory10;
            case 10:
                // Neither factory is kept on this object. A second invoke runs the same checks
                // again and returns whatever the owner or fragment hands back at that time.
                ViewModelStoreOwner storeOwner11 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = storeOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner11 : null;
                ViewModelProvider.Factory factory11;
                if (factoryOwner11 != null) {
                    factory11 = factoryOwner11.getDefaultViewModelProviderFactory();
                    if (factory11 != null) {
                        return factory11;
                    }
                }
                factory11 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory11, "defaultViewModelProviderFactory");
                return factory11;
            case 11:
                ViewModelStoreOwner storeOwner12 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = storeOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner12 : null;
                ViewModelProvider.Factory factory12;
                if (factoryOwner12 != null) {
                    factory12 = factoryOwner12.getDefaultViewModelProviderFactory();
                    if (factory12 != null) {
                        return factory12;
                    }
                }
                factory12 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory12, "defaultViewModelProviderFactory");
                return factory12;
            case 12:
                ViewModelStoreOwner storeOwner13 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = storeOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner13 : null;
                ViewModelProvider.Factory factory13;
                if (factoryOwner13 != null) {
                    factory13 = factoryOwner13.getDefaultViewModelProviderFactory();
                    if (factory13 != null) {
                        return factory13;
                    }
                }
                factory13 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory13, "defaultViewModelProviderFactory");
                return factory13;
            case 13:
                ViewModelStoreOwner storeOwner14 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = storeOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner14 : null;
                ViewModelProvider.Factory factory14;
                if (factoryOwner14 != null) {
                    factory14 = factoryOwner14.getDefaultViewModelProviderFactory();
                    if (factory14 != null) {
                        return factory14;
                    }
                }
                factory14 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory14, "defaultViewModelProviderFactory");
                return factory14;
            case 14:
                ViewModelStoreOwner storeOwner15 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = storeOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner15 : null;
                ViewModelProvider.Factory factory15;
                if (factoryOwner15 != null) {
                    factory15 = factoryOwner15.getDefaultViewModelProviderFactory();
                    if (factory15 != null) {
                        return factory15;
                    }
                }
                factory15 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory15, "defaultViewModelProviderFactory");
                return factory15;
            case 15:
                ViewModelStoreOwner storeOwner16 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner16 = storeOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner16 : null;
                ViewModelProvider.Factory factory16;
                if (factoryOwner16 != null) {
                    factory16 = factoryOwner16.getDefaultViewModelProviderFactory();
                    if (factory16 != null) {
                        return factory16;
                    }
                }
                factory16 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory16, "defaultViewModelProviderFactory");
                return factory16;
            case 16:
                ViewModelStoreOwner storeOwner17 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner17 = storeOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner17 : null;
                ViewModelProvider.Factory factory17;
                if (factoryOwner17 != null) {
                    factory17 = factoryOwner17.getDefaultViewModelProviderFactory();
                    if (factory17 != null) {
                        return factory17;
                    }
                }
                factory17 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory17, "defaultViewModelProviderFactory");
                return factory17;
            case 17:
                ViewModelStoreOwner storeOwner18 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner18 = storeOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner18 : null;
                ViewModelProvider.Factory factory18;
                if (factoryOwner18 != null) {
                    factory18 = factoryOwner18.getDefaultViewModelProviderFactory();
                    if (factory18 != null) {
                        return factory18;
                    }
                }
                factory18 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory18, "defaultViewModelProviderFactory");
                return factory18;
            case 18:
                ViewModelStoreOwner storeOwner19 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner19 = storeOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner19 : null;
                ViewModelProvider.Factory factory19;
                if (factoryOwner19 != null) {
                    factory19 = factoryOwner19.getDefaultViewModelProviderFactory();
                    if (factory19 != null) {
                        return factory19;
                    }
                }
                factory19 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory19, "defaultViewModelProviderFactory");
                return factory19;
            case 19:
                ViewModelStoreOwner storeOwner20 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner20 = storeOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner20 : null;
                ViewModelProvider.Factory factory20;
                if (factoryOwner20 != null) {
                    factory20 = factoryOwner20.getDefaultViewModelProviderFactory();
                    if (factory20 != null) {
                        return factory20;
                    }
                }
                factory20 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory20, "defaultViewModelProviderFactory");
                return factory20;
            case 20:
                ViewModelStoreOwner storeOwner21 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner21 = storeOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner21 : null;
                ViewModelProvider.Factory factory21;
                if (factoryOwner21 != null) {
                    factory21 = factoryOwner21.getDefaultViewModelProviderFactory();
                    if (factory21 != null) {
                        return factory21;
                    }
                }
                factory21 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory21, "defaultViewModelProviderFactory");
                return factory21;
            case 21:
                ViewModelStoreOwner storeOwner22 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner22 = storeOwner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner22 : null;
                ViewModelProvider.Factory factory22;
                if (factoryOwner22 != null) {
                    factory22 = factoryOwner22.getDefaultViewModelProviderFactory();
                    if (factory22 != null) {
                        return factory22;
                    }
                }
                factory22 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory22, "defaultViewModelProviderFactory");
                return factory22;
            case 22:
                ViewModelStoreOwner storeOwner23 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner23 = storeOwner23 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner23 : null;
                ViewModelProvider.Factory factory23;
                if (factoryOwner23 != null) {
                    factory23 = factoryOwner23.getDefaultViewModelProviderFactory();
                    if (factory23 != null) {
                        return factory23;
                    }
                }
                factory23 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory23, "defaultViewModelProviderFactory");
                return factory23;
            case 23:
                ViewModelStoreOwner storeOwner24 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner24 = storeOwner24 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner24 : null;
                ViewModelProvider.Factory factory24;
                if (factoryOwner24 != null) {
                    factory24 = factoryOwner24.getDefaultViewModelProviderFactory();
                    if (factory24 != null) {
                        return factory24;
                    }
                }
                factory24 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory24, "defaultViewModelProviderFactory");
                return factory24;
            case 24:
                ViewModelStoreOwner storeOwner25 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner25 = storeOwner25 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner25 : null;
                ViewModelProvider.Factory factory25;
                if (factoryOwner25 != null) {
                    factory25 = factoryOwner25.getDefaultViewModelProviderFactory();
                    if (factory25 != null) {
                        return factory25;
                    }
                }
                factory25 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory25, "defaultViewModelProviderFactory");
                return factory25;
            case 25:
                ViewModelStoreOwner storeOwner26 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner26 = storeOwner26 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner26 : null;
                ViewModelProvider.Factory factory26;
                if (factoryOwner26 != null) {
                    factory26 = factoryOwner26.getDefaultViewModelProviderFactory();
                    if (factory26 != null) {
                        return factory26;
                    }
                }
                factory26 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory26, "defaultViewModelProviderFactory");
                return factory26;
            default:
                // Reached for any index other than 0 to 25, for example -1 or 26. It resolves the
                // factory with the same steps as the numbered cases.
                ViewModelStoreOwner storeOwner27 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner27 = storeOwner27 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner27 : null;
                ViewModelProvider.Factory factory27;
                if (factoryOwner27 != null) {
                    factory27 = factoryOwner27.getDefaultViewModelProviderFactory();
                    if (factory27 != null) {
                        return factory27;
                    }
                }
                factory27 = fragment.getDefaultViewModelProviderFactory();
                CodecBase.checkNotNullExpressionValue(factory27, "defaultViewModelProviderFactory");
                return factory27;
        }
    }
}
