/*
 * Lets the user pick a day in a DatePickerDialog and posts it on the activity-wide DateViewModel.
 * onCreateDialog opens the picker on lastUpdated and sets a lower bound that depends on configKey.
 * The fragment is the dialog's listener, so the dialog calls back onDateSet, which turns the
 * picked day into a Date at local midnight.
 */
package app.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import app.blog.DateViewModel
import config.AdConfigKey
import config.AdsConstantsB
import app.model.ValueHolder
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DatePickerFragment: BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    private val viewModel by viewModels<DateViewModel>({ requireActivity() })

    /**
     * Opens on viewModel.lastUpdated and blocks dates before a floor that depends on
     * AdsConstantsB.configKey.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        calendar.time = viewModel.lastUpdated
        // Calendar.MONTH is zero-based, the same as the picker expects, so it passes through
        // unchanged.
        val dialog = DatePickerDialog(requireContext(), this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        val prefix = GregorianCalendar()
        val minTime = when (AdsConstantsB.configKey) {
            AdConfigKey.SAKURA -> prefix.apply { set(2012, 1, 1) }
            AdConfigKey.HINATA -> prefix.apply { set(2020, Calendar.NOVEMBER, 1) }
            else -> prefix.apply { set(2019, Calendar.MARCH, 1) }
        }.timeInMillis
        dialog.datePicker.minDate = minTime
        return dialog
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based and LocalDate's is not, so picking month 0, day 5
        // builds month 1, day 5 before posting.
        viewModel.date.postValue(ValueHolder(Date.from(LocalDate.of(year, month + 1, day).atStartOfDay(ZoneId.systemDefault())
                .toInstant())))
    }
}
