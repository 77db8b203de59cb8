/*
 * Supplies view-model creation extras from the activity that hosts a fragment, packaged as a
 * no-argument function. invoke() hands off to getCreationExtras(), which calls requireActivity()
 * on the owner fragment and returns that activity's default creation extras. Nothing is stored
 * between calls, so each call reads whatever activity the fragment has at that moment.
 */
package app.dialog;

import fragment.Fragment;

import kotlin.jvm.functions.Function0;

import viewmodel.CreationExtras;

public final class CreationExtrasProvider extends base.FunctionBase implements Function0 {
    /**
     * Branch selector. Any int is accepted, and values outside 0 to 18, negatives included, go to
     * the default branch, which returns the same extras as the numbered ones.
     */
    public final int index;
    /**
     * Fragment whose hosting activity supplies the extras. It is read when the provider is called,
     * not when it is built.
     */
    public final Fragment owner;

    public CreationExtrasProvider(Fragment fragment, int i) {
        super(0);
        this.index = i;
        this.owner = fragment;
    }

    // Every index resolves the extras the same way.
    @Override
    public final Object invoke() {
        // The extras are returned as Object because Function0.invoke returns Object. No index
        // makes this method fail on its own.
        switch (this.index) {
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
            default:
                return getCreationExtras();
        }
    }

    public final CreationExtras getCreationExtras() {
        int i = this.index;
        Fragment fragment = this.owner;
        // All 20 branches (cases 0 to 18 plus default) make the same call, so a change to where
        // the extras come from must be made in each branch to keep indexes consistent.
        switch (i) {
            case 0:
                // The extras come from the activity, not the fragment, so fragments hosted by one
                // activity receive that activity's extras.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 16:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                // Reached for any index other than 0 to 18, for example 19 or -1.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
