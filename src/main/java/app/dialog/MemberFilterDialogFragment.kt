package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.viewModels
import app.main.DialogClickListener
import app.blog.ListViewModel
import com.normeto.nogihouse.R

class MemberFilterDialogFragment: BaseDialogFragment() {

    /**
     * This is the same array passed to the dialog as its checked items; the multi-choice listener
     * writes into it.
     */
    lateinit var selected: BooleanArray

    val viewModel by viewModels<ListViewModel>()

    override fun e0(): Dialog {
        val alertDialog = m()?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMultiChoiceItems(
                viewModel.entries
                    .map { "${it.name} ${it.alphaName}" }
                    .toTypedArray(),
                viewModel.entries
                    .map { member -> viewModel.pendingEntries.any { it.scheduleId == member.scheduleId } }
                    .toBooleanArray()
                    .also { selected = it },
                MemberFilterMultiChoiceListener(this)
            )
            .setPositiveButton(R.string.decide, MemberFilterClickListener(this, MemberFilterClickListener.DEFAULT_INDEX))
            .setNeutralButton(R.string.reset, MemberFilterClickListener(this, 1))
            .setNegativeButton(R.string.cancel, DialogClickListener(1))
            builder.create()
        }
        // When m() returns null no dialog can be built, so this throws.
        return alertDialog ?: throw IllegalStateException("${javaClass.simpleName}: activity cannot be null")
    }
}
