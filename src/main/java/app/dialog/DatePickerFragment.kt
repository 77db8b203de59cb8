package app.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import app.blog.DateViewModel
import app.config.ADS
import app.config.Constants
import app.model.ValueHolder
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DatePickerFragment: BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    private val viewModel by viewModels<DateViewModel>()

    /**
     * Opens on viewModel.lastUpdated and blocks dates before a floor that depends on
     * Constants.ads.
     */
    override fun e0(): Dialog {
        val calendar = Calendar.getInstance()
        calendar.time = viewModel.lastUpdated
        val dialog = DatePickerDialog(V(), this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        val prefix = GregorianCalendar()
        val minTime = when (Constants.ads) {
            // Calendar months are zero-based, so 1 means February: the floor is 1 Feb 2012.
            ADS.NEW_GEN -> prefix.apply { set(2012, 1, 1) }
            ADS.HINATA -> prefix.apply { set(2020, Calendar.NOVEMBER, 1) }
            else -> prefix.apply { set(2019, Calendar.MARCH, 1) }
        }.timeInMillis
        dialog.datePicker.minDate = minTime
        return dialog
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based and LocalDate's are one-based, hence month + 1. The
        // value is stored as local midnight.
        viewModel.date.h(ValueHolder(Date.from(LocalDate.of(year, month + 1, day).atStartOfDay(ZoneId.systemDefault())
                .toInstant())))
    }
}
