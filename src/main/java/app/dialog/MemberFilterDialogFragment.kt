/*
 * Builds a multi-choice list of the ListViewModel's members, ticked in advance from
 * pendingEntries. MemberFilterMultiChoiceListener caps the ticks, and MemberFilterClickListener
 * turns them into a result. Decide posts the ticked entries to stateMutable, and Reset (type 1)
 * posts to errorMutable.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.main.DialogClickListener
import app.blog.ListViewModel
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.domain.model.Member

class MemberFilterDialogFragment: BaseDialogFragment() {

    /**
     * Holds the same array passed as the list's initial ticks, so MemberFilterMultiChoiceListener
     * can clear a row it rejects.
     */
    lateinit var selected: BooleanArray

    val viewModel by viewModels<ListViewModel>({ requireActivity() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            // An entry starts ticked when any pending entry has its scheduleId; every entry and
            // pending entry must be a Member or the cast throws.
            builder.setMultiChoiceItems(
                viewModel.entries
                    .map { "${(it as Member).name} ${it.alphaName}" }
                    .toTypedArray(),
                viewModel.entries
                    .map { member -> viewModel.pendingEntries.any { (it as Member).scheduleId == (member as Member).scheduleId } }
                    .toBooleanArray()
                    .also { selected = it },
                MemberFilterMultiChoiceListener(this)
            )
            .setPositiveButton(R.string.decide, MemberFilterClickListener(this, MemberFilterClickListener.DEFAULT_INDEX))
            .setNeutralButton(R.string.reset, MemberFilterClickListener(this, 1))
            .setNegativeButton(R.string.cancel, DialogClickListener(1))
            builder.create()
        }
        return alertDialog ?: throw IllegalStateException("${javaClass.simpleName}: activity cannot be null")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
