/*
 * Shows a push setting message that closes only through its button. That button's
 * DialogButtonClickListener of type 0 calls onAction() on the parent fragment, which must be a
 * Callback.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.normeto.nogihouse.R

class PushSettingAlertDialogFragment: BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(R.string.push_setting_alert_message).setPositiveButton(R.string.close, DialogButtonClickListener(this, DEFAULT_INDEX))
            // Clearing isCancelable keeps back presses and outside touches from dismissing the
            // dialog.
            isCancelable = false
            dialog?.setCancelable(false)
            builder.create()
        }
        return alertDialog ?: throw IllegalStateException("MemberImageDialogFragment: activity cannot be null")
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
