/*
 * Shows the categories in a single-choice list whose taps and buttons go to listeners, with the
 * selection kept on the activity-wide SearchViewModel. AdsConstantsB.configKey picks the category
 * set, and the current viewModel.query preselects its row. One shared ObjectRef carries the tapped
 * row from the list listener to the Decide listener. Reset goes through DialogButtonClickListener,
 * whose non-zero type posts on viewModel.suggestions.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.blog.SearchViewModel
import config.AdConfigKey
import config.AdsConstantsB
import app.model.FilteringCategory
import app.model.HinatazakaCategory
import app.model.NogizakaCategory
import app.model.SakurazakaCategory
import app.main.DialogClickListener
import com.normeto.nogihouse.R
import kotlin.jvm.internal.Ref

class CategoryChoiceDialogFragment: BaseDialogFragment() {

    /**
     * The category list is fixed by AdsConstantsB.configKey when the fragment is constructed.
     */
    val categories: List<FilteringCategory> = when (AdsConstantsB.configKey) {
        AdConfigKey.SAKURA -> SakurazakaCategory.values().toList()
        AdConfigKey.HINATA -> HinatazakaCategory.values().toList()
        else -> NogizakaCategory.values().toList()
    }

    /**
     * Scoped to the activity, so this dialog reads and writes the same SearchViewModel as the
     * screen that opened it.
     */
    val viewModel by viewModels<SearchViewModel>({ requireActivity() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = activity?.let {
            val currentCategory = viewModel.query
            // Yields -1 when no category shares the query's id, which leaves every row unchecked.
            val firstIndex = categories.indexOfFirst { address -> address.id == currentCategory.id }
            val builder = AlertDialog.Builder(it)
            // The same ObjectRef instance goes to both SelectionClickListeners.
            val selection = Ref.ObjectRef<FilteringCategory>()
            builder.setSingleChoiceItems(categories.map { category -> category.categoryName }.toTypedArray(), firstIndex, SelectionClickListener(0, selection, this))
                .setPositiveButton(R.string.decide, SelectionClickListener(1, selection, this))
                .setNeutralButton(R.string.reset, DialogButtonClickListener(this, NEUTRAL_INDEX))
                .setNegativeButton(R.string.cancel, DialogClickListener(2))
            builder.create()
        }
        // Throws when the fragment is not attached to an activity.
        return alertDialog ?: throw IllegalStateException("${javaClass.simpleName}: activity cannot be null")
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val NEUTRAL_INDEX = 1
    }
}
