/*
 * Reacts to a dialog button by posting to the member image dialog's view model, which is cast to
 * SelectionViewModel2. The index fixed at construction picks the target: 0 posts the current
 * selectedId to itemsMutable, 1 posts it to stateMutable, and any other value posts Unit to
 * errorMutable, each wrapped in a new ValueHolder. The pressed button's index i does not affect
 * the result.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.blog.SelectionViewModel2;

import app.model.ValueHolder;

import kotlin.Unit;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final app.dialog.MemberImageDialogFragment owner;

    public DialogClickListener(app.dialog.MemberImageDialogFragment memberImageDialogFragment, int i) {
        this.index = i;
        this.owner = memberImageDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.index;
        app.dialog.MemberImageDialogFragment memberImageDialogFragment = this.owner;
        switch (index) {
            case 0:
                int defaultIndex = app.dialog.MemberImageDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(memberImageDialogFragment, "this$0");
                // getViewModel must return a SelectionViewModel2, or this cast throws
                // ClassCastException.
                SelectionViewModel2 selectionViewModel = (SelectionViewModel2) memberImageDialogFragment.getViewModel();
                // selectedId is read at click time, and a new ValueHolder is made for each click.
                // Two clicks with the same id therefore post two distinct objects.
                selectionViewModel.itemsMutable.setValue(new ValueHolder(selectionViewModel.selectedId));
                break;
            case 1:
                int defaultIndex2 = app.dialog.MemberImageDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(memberImageDialogFragment, "this$0");
                SelectionViewModel2 stateViewModel = (SelectionViewModel2) memberImageDialogFragment.getViewModel();
                stateViewModel.stateMutable.setValue(new ValueHolder(stateViewModel.selectedId));
                break;
            default:
                int defaultIndex3 = app.dialog.MemberImageDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(memberImageDialogFragment, "this$0");
                ((SelectionViewModel2) memberImageDialogFragment.getViewModel()).errorMutable.setValue(new ValueHolder(Unit.INSTANCE));
                break;
        }
    }
}
