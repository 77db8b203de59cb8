package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.viewModels
import app.blog.SearchViewModel
import app.config.ADS
import app.config.Constants
import app.model.FilteringCategory
import app.model.HinatazakaCategory
import app.model.NogizakaCategory
import app.model.SakurazakaCategory
import app.main.DialogClickListener
import com.normeto.nogihouse.R
import me.v_2

class CategoryChoiceDialogFragment: BaseDialogFragment() {

    /**
     * The category list is fixed by Constants.ads when the fragment is constructed.
     */
    val categories: List<FilteringCategory> = when (Constants.ads) {
        ADS.NEW_GEN -> SakurazakaCategory.values().toList()
        ADS.HINATA -> HinatazakaCategory.values().toList()
        else -> NogizakaCategory.values().toList()
    }

    val viewModel by viewModels<SearchViewModel>()

    override fun e0(): Dialog {
        val alertDialog = m()?.let {
            val currentCategory = viewModel.currentCategory
            // This is -1 when currentCategory is not in the list, so no item starts selected.
            val firstIndex = categories.indexOfFirst { address -> address.id == currentCategory.id }
            val builder = AlertDialog.Builder(it)
            // The same v_2 instance goes to both SelectionClickListeners.
            val selection = v_2()
            builder.setSingleChoiceItems(categories.map { category -> category.categoryName }.toTypedArray(), firstIndex, SelectionClickListener(0, selection, this))
                .setPositiveButton(R.string.decide, SelectionClickListener(1, selection, this))
                .setNeutralButton(R.string.reset, DialogButtonClickListener(this, NEUTRAL_INDEX))
                .setNegativeButton(R.string.cancel, DialogClickListener(2))
            builder.create()
        }
        return alertDialog ?: throw IllegalStateException("${javaClass.simpleName}: activity cannot be null")
    }

    private companion object {
        const val NEUTRAL_INDEX = 1
    }
}
