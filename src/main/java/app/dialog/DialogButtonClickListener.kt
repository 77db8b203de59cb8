package app.dialog

import android.content.DialogInterface
import app.model.ValueHolder

class DialogButtonClickListener(
        private val owner: BaseDialogFragment,
        private val type: Int
): DialogInterface.OnClickListener {

    /**
     * Type 0 needs a PushSettingAlertDialogFragment whose parent fragment is a Callback; any other type needs a
     * CategoryChoiceDialogFragment. Otherwise the cast throws.
     */
    override fun onClick(p0: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val listener = (owner as PushSettingAlertDialogFragment).parentFragment
                (listener as Callback).onAction()
            }
            else -> {
                val fragment = owner as CategoryChoiceDialogFragment
                fragment.viewModel.suggestions.postValue(ValueHolder(Unit))
            }
        }
    }
}
