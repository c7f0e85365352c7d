package `in`.velnebex.autometricsfortransporters.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

/**
 * A date picker opening on today. The picked date goes to the listener with this fragment's tag,
 * so one listener can tell its fields apart. With onlyPastDates, days after today can't be picked.
 * The no-arg constructor lets the framework recreate the fragment; the listener is then null.
 */
class MyDatePicker : DialogFragment, DatePickerDialog.OnDateSetListener {
    private var listener: OnDateSetListener? = null
    private var onlyPastDates = false

    constructor() : super()
    constructor(listener: OnDateSetListener, onlyPastDates: Boolean) : this() {
        this.listener = listener
        this.onlyPastDates = onlyPastDates
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(), this,
            c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]
        )
        if (onlyPastDates) dialog.datePicker.maxDate = c.timeInMillis
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        listener?.onDateSet(view, year, month, dayOfMonth, tag ?: "")
    }

    interface OnDateSetListener {
        /** month is 0-based, as DatePicker gives it. */
        fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int, tag: String)
    }
}
