/*
 * Dialog button listener whose kind picks one of three branches. Kind 0 reads the main activity's
 * default index, kind 1 reads the member filter dialog's, and any other value reads the member
 * image dialog's.
 */
package app.main;

import android.content.DialogInterface;

import app.dialog.MemberImageDialogFragment;
import app.dialog.MemberFilterDialogFragment;

import com.normeto.sakamichihouse.interface_.activity.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogClickListener(int i) {
        this.kind = i;
    }

    // No action beyond closing the dialog; each branch only reads the owner's static state.
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        if (i2 == 0) {
            int i3 = MainActivity.DEFAULT_INDEX;
        } else if (i2 != 1) {
            int i4 = MemberImageDialogFragment.DEFAULT_INDEX;
        } else {
            int i5 = MemberFilterDialogFragment.DEFAULT_INDEX;
        }
    }
}
