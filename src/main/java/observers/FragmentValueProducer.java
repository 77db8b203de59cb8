/*
 * Supplies values taken from a fragment when invoked, as view model setup needs them. Codes 0, 3
 * and 7 return the fragment itself, and codes 1, 4 and 8 return the host activity's
 * ViewModelStore. Codes 2, 5 and 9 return the activity's default factory, and code 6 or any other
 * code returns the fragment's arguments. Because the store and factory both come from
 * requireActivity, view models built from them are shared at activity scope. Each helper returns
 * the same thing in all of its branches.
 */
package observers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * Fragmentから値を取り出す
 */
public final class FragmentValueProducer extends Lambda implements Function0 {
    public final int which;
    public final Fragment fragment;

    public FragmentValueProducer(int which, Fragment fragment) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        Fragment fragment = this.fragment;
        switch (which) {
            case 0:
                return fragment;
            case 1:
                return store();
            case 2:
                return factory();
            case 3:
                return fragment;
            case 4:
                return store();
            case 5:
                return factory();
            case 6:
                return requireArguments();
            case 7:
                return fragment;
            case 8:
                return store();
            case 9:
                return factory();
            default:
                return requireArguments();
        }
    }

    /**
     * Throws IllegalStateException, naming the fragment, when it has no arguments bundle. It never
     * returns null.
     */
    public final Bundle requireArguments() {
        int which = this.which;
        Fragment fragment = this.fragment;
        switch (which) {
            case 6:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
            default:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
        }
    }

    public final ViewModelProvider.Factory factory() {
        int which = this.which;
        Fragment fragment = this.fragment;
        switch (which) {
            case 2:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so store and factory must only be requested while it is attached.
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore store() {
        int which = this.which;
        Fragment fragment = this.fragment;
        switch (which) {
            case 1:
                // The activity's store is returned, not the fragment's own.
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
