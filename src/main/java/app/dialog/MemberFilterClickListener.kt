/*
 * Handles the Decide and Reset buttons of MemberFilterDialogFragment by posting to its
 * ListViewModel.
 */
package app.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import app.model.ValueHolder

class MemberFilterClickListener(val owner: MemberFilterDialogFragment, val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (type) {
            DEFAULT_INDEX -> {
                val dialog = di as AlertDialog
                val listView = dialog.listView
                // Keeps entries in list order: with three entries and rows 0 and 2 checked, this
                // posts [entries[0], entries[2]], and with none checked it posts an empty list.
                owner.viewModel.stateMutable.postValue(ValueHolder(owner.viewModel.entries.indices
                    .filter { listView.isItemChecked(it) }
                    .map { owner.viewModel.entries[it] }))
            }
            else -> {
                owner.viewModel.errorMutable.postValue(ValueHolder(Unit))
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
