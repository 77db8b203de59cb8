/*
 * Offers three member image actions in one alert dialog, each button handing this fragment and its
 * own type to DialogClickListener.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.blog.SelectionViewModel2
import com.normeto.nogihouse.R

class MemberImageDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to the hosting activity, so it is the same SelectionViewModel2 instance the activity
     * and its other fragments get.
     */
    val viewModel by activityViewModels<SelectionViewModel2>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            // Each button gives DialogClickListener its own type: 0 positive, 1 negative, 2
            // neutral.
            builder.setMessage(R.string.member_image_dialog_title)
                    .setPositiveButton(R.string.member_image_dialog_choose_member_image, DialogClickListener(this, 0))
                    .setNegativeButton(R.string.member_image_dialog_download_member_profile_image, DialogClickListener(this, 1))
                    .setNeutralButton(R.string.member_image_dialog_download_all_member_profile_image, DialogClickListener(this, 2))
            builder.create()
        }
        // Throws when the fragment is not attached to an activity, since the builder needs one as
        // its context.
        return alertDialog ?: throw IllegalStateException("${javaClass.simpleName}: activity cannot be null")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
