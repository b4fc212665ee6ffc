/*
 * Dialog wrapping a DatePicker that reports every date the user scrolls to through a Listener, not
 * only a final choice. When created from a LifecycleOwner, it observes that lifecycle and
 * dismisses itself on destroy, so it does not outlive its activity.
 */
package com.zaldanor.base.dialog

import android.app.Dialog
import android.content.Context
import android.widget.DatePicker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zaldanor.base.R
import java.util.Calendar

class CustomDatePickerDialog(context: Context) : Dialog(context), LifecycleObserver {
    private var listener: Listener? = null
    private var datePicker: DatePicker

    init {
        setContentView(R.layout.dialog_date_picker)
        datePicker = findViewById(R.id.date_picker)
        setCanceledOnTouchOutside(true)
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    fun show(year: Int, monthOfYear: Int, dayOfMonth: Int, listener: Listener) {
        this.listener = listener
        // monthOfYear is zero-based, as in Calendar; the callback reads the listener field, so it
        // reaches whichever listener the latest show set.
        datePicker.init(year, monthOfYear, dayOfMonth) { _, new_year1, new_month1, new_day1 ->
            this@CustomDatePickerDialog.listener?.onDateChanged(
                this@CustomDatePickerDialog,
                new_year1,
                new_month1,
                new_day1
            )
        }
        show()
    }

    fun show(listener: Listener) {
        // Defaults to today in the device time zone; Calendar.MONTH already uses the picker's
        // zero-based month.
        val calendar = Calendar.getInstance()
        val new_year = calendar[Calendar.YEAR]
        val new_month = calendar[Calendar.MONTH]
        val new_day = calendar[Calendar.DAY_OF_MONTH]
        show(new_year, new_month, new_day, listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    interface Listener {
        fun onDateChanged(dialog: CustomDatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }
}
