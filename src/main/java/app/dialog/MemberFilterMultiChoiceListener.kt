/*
 * Caps how many member rows can be ticked, using viewModel.selectedIndex as the limit and doing
 * nothing when it is null.
 */
package app.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import com.normeto.nogihouse.R
import com.google.android.material.snackbar.Snackbar

class MemberFilterMultiChoiceListener(val owner: MemberFilterDialogFragment): DialogInterface.OnMultiChoiceClickListener {

    override fun onClick(di: DialogInterface?, i: Int, z: Boolean) {
        if (z) {
            owner.viewModel.selectedIndex?.let { count ->
                val dialog = di as AlertDialog
                val listView = dialog.listView
                val checkedCount = listView.checkedItemCount
                // The click is already applied when this runs, so with a limit of 3 a fourth tick
                // gives 3 < 4 and is undone, with a Snackbar showing the limit; unticks are never
                // checked.
                if (count < checkedCount) {
                    owner.selected[i] = false
                    listView.setItemChecked(i, false)
                    Snackbar.make(listView, String.format(listView.resources.getString(R.string.member_filter_reached_to_limit), count), Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
