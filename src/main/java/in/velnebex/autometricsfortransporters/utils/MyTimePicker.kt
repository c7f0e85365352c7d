package `in`.velnebex.autometricsfortransporters.utils

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

/**
 * A time picker opening on the current time. The picked time goes to the listener with this
 * fragment's tag. The no-arg constructor lets the framework recreate the fragment; the listener is
 * then null.
 */
class MyTimePicker : DialogFragment, TimePickerDialog.OnTimeSetListener {
    private var listener: OnTimeSetListener? = null

    constructor() : super()
    constructor(listener: OnTimeSetListener) : this() {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        return TimePickerDialog(
            requireContext(), this,
            c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], DateFormat.is24HourFormat(requireContext())
        )
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        listener?.onTimeSet(view, hourOfDay, minute, tag ?: "")
    }

    interface OnTimeSetListener {
        /** hour is 0-23. */
        fun onTimeSet(view: TimePicker?, hour: Int, minute: Int, tag: String)
    }
}
