/*
 * Shows a dialog for choosing a month and a year with two NumberPickers inside an AlertDialog. The
 * initial values come from the arguments set by newInstance, or from the current date if there are
 * none. OK reports the choice through the listener, which must be set before the button is tapped.
 */
package com.dormelor.pay.ui.views

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dormelor.pay.R
import java.util.Calendar

class MonthYearPickerDialog : DialogFragment() {
    internal var listener: DatePickerDialog.OnDateSetListener? = null
    private val minYear = 2019

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        val dialog = inflater.inflate(com.dormelor.pay.R.layout.month_year_picker_dialog, null)
        val monthPicker = dialog.findViewById<View>(R.id.picker_month) as NumberPicker
        val yearPicker = dialog.findViewById<View>(R.id.picker_year) as NumberPicker
        val cal = Calendar.getInstance()
        // Calendar months are 0-based, so 1 is added to match the picker's 1–12 range.
        var month = cal[Calendar.MONTH] + 1
        var year = cal[Calendar.YEAR]

        if (arguments != null) {
            month = requireArguments().getInt("month")
            year = requireArguments().getInt("year")
        }

        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.value = month
        // The array must hold at least 12 names, one for each value from 1 to 12.
        monthPicker.displayedValues = resources.getStringArray(com.dormelor.pay.R.array.array_month)
        yearPicker.minValue = minYear
        yearPicker.maxValue = 2100
        yearPicker.value = year

        builder.setView(dialog)
            .setPositiveButton("OK") { _, _ -> listener!!.onDateSet(null, yearPicker.value, monthPicker.value, 0) }
            .setNegativeButton("Batal") { _, _ -> this.dialog!!.cancel() }

        return builder.create()
    }

    companion object {
        /**
         * Stores month and year under the keys that onCreateDialog reads.
         */
        fun newInstance(month: Int, year: Int): MonthYearPickerDialog {
            val args = Bundle()
            args.putInt("month", month)
            args.putInt("year", year)
            val fragment = MonthYearPickerDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }
}
