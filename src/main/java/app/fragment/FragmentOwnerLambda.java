/*
 * Supplies one of four values on demand, chosen by the integer kind fixed at construction: the
 * owner's f bundle, the result of FragmentHelpers.activityViewModelStore or
 * FragmentHelpers.activityViewModelFactory called on the owner, or the owner itself. The
 * dispatcher a() maps each kind to one of these values. The three helper methods read only owner
 * and kind and cache nothing, so every call recomputes its value. Many kinds map to the same
 * result, so kind only decides which of the four values a caller gets.
 */
package app.fragment;

import android.os.Bundle;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.j1_2;

import app.util.FragmentHelpers;
import g1.y_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy provider for a fragment's arguments, its activity's view model store or factory, or the fragment itself.
 */
public final class FragmentOwnerLambda extends Lambda implements Function0 {
    /**
     * Selector read by a() and by the helpers. Values 0 to 28 have explicit cases, and any other
     * value makes a() return the owner.
     */
    public final int kind;
    /**
     * The single object every returned value is derived from. It is final, so repeated calls
     * always work on the same owner.
     */
    public final y_2 owner;

    /**
     * Passing 0 to the Lambda super constructor declares an arity of zero, matching Function0.
     */
    public FragmentOwnerLambda(int kind, y_2 owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        // Kinds 0, 8 and 18 give the arguments bundle. Kinds 1, 4, 6, 10, 13, 16, 21 and 27 give
        // the store, and 2, 5, 7, 11, 14, 17, 22 and 28 give the factory. Every other kind,
        // including negatives and values above 28, returns owner unchanged. For example, kind 16
        // reaches viewModelStore(), where case 16 calls activityViewModelStore with the owner.
        switch (this.kind) {
            case 0:
                return requireArguments();
            case 1:
                return viewModelStore();
            case 2:
                return defaultViewModelProviderFactory();
            case 3:
                return this.owner;
            case 4:
                return viewModelStore();
            case 5:
                return defaultViewModelProviderFactory();
            case 6:
                return viewModelStore();
            case 7:
                return defaultViewModelProviderFactory();
            case 8:
                return requireArguments();
            case 9:
                return this.owner;
            case 10:
                return viewModelStore();
            case 11:
                return defaultViewModelProviderFactory();
            case 12:
                return this.owner;
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelProviderFactory();
            case 15:
                return this.owner;
            case 16:
                return viewModelStore();
            case 17:
                return defaultViewModelProviderFactory();
            case 18:
                return requireArguments();
            case 19:
            case 20:
                return this.owner;
            case 21:
                return viewModelStore();
            case 22:
                return defaultViewModelProviderFactory();
            case 23:
            case 24:
            case 25:
            case 26:
                return this.owner;
            case 27:
                return viewModelStore();
            case 28:
                return defaultViewModelProviderFactory();
            default:
                return this.owner;
        }
    }

    /**
     * Returns the owner's f bundle, or throws IllegalStateException with a message naming the
     * fragment when it is null. All three branches do the same thing, so kind 18 from a() takes
     * the default branch with the same result.
     */
    public final Bundle requireArguments() {
        switch (this.kind) {
            case 0: {
                y_2 fragment = this.owner;
                Bundle bundle = fragment.f;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(FragmentHelpers.concat("Fragment ", fragment, " has null arguments"));
            }
            case 8: {
                y_2 fragment2 = this.owner;
                Bundle bundle2 = fragment2.f;
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(FragmentHelpers.concat("Fragment ", fragment2, " has null arguments"));
            }
            default: {
                y_2 fragment3 = this.owner;
                Bundle bundle3 = fragment3.f;
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(FragmentHelpers.concat("Fragment ", fragment3, " has null arguments"));
            }
        }
    }

    /**
     * Each branch makes the same delegation to FragmentHelpers.activityViewModelFactory with the
     * owner and a fixed string, including the default branch that kind 28 reaches. The returned
     * g1_2 therefore depends only on the owner.
     */
    public final g1_2 defaultViewModelProviderFactory() {
        y_2 fragment = this.owner;
        switch (this.kind) {
            case 2:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 5:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 7:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 11:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 14:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 17:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 22:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            default:
                return FragmentHelpers.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Each branch makes the same call to FragmentHelpers.activityViewModelStore with the owner and
     * a fixed string, including the default branch that kind 27 reaches.
     */
    public final j1_2 viewModelStore() {
        y_2 fragment = this.owner;
        switch (this.kind) {
            case 1:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 4:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 6:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 10:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 13:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 16:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 21:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            default:
                return FragmentHelpers.activityViewModelStore(fragment, "requireActivity().viewModelStore");
        }
    }
}
