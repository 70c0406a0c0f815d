/*
 * Builds a day, month and year picker that sits inside an AlertDialog and reports the chosen date
 * as a "year-month-day" string. The view inflates its own layout and passes itself to the dialog
 * builder. It then fills the year and month wheels and creates the dialog once. Moving the year or
 * month wheel rebuilds the day wheel for that month, and the setters move the wheels to given
 * values. The choice is held in three string fields, which show joins when OK is tapped.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewTransactionCalendarBinding
import com.weldelin.dabang.helper.extensions.setColorNumberPicker
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import java.util.Calendar

@SuppressLint("ViewConstructor")
class TransactionDateView(val tag: String?, context: Context) :
    FrameLayout(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val builder: AlertDialog.Builder
    private var dialog: AlertDialog? = null
    internal val binding = ViewTransactionCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectedDay = "1"
    private var selectedMonth = "1"
    private var selectedYear = Calendar.getInstance().get(Calendar.YEAR).toString()
    private var month: Int = DEFAULT_VALUE

    init {
        builder = AlertDialog.Builder(context, com.weldelin.dabang.core.R.style.CalendarDialog)
        builder.setView(this)
        preparePicker(context)
    }

    private fun preparePicker(context: Context) {
        val year = selectedYear.toInt()
        val count = year - 2013 // Years run from 2014 up to the current one

        // Prepare array of years
        val years = Array(count) { (selectedYear.toInt() - it).toString() }
        // Years are built newest first and then reversed, so index 0 is 2014. For a current year
        // of 2024 the 11 labels run from 2014 to 2024, and index 10, the current year, is
        // preselected.
        years.reverse()
        binding.yearPicker.apply {
            minValue = 0
            maxValue = year - 2014
            displayedValues = years
            value = year - 2014
            setOnValueChangedListener { _, _, newVal ->
                selectedYear = years[newVal]
                // selectedMonth is 1-based and setPickerDay takes a 0-based month, so a year
                // change recomputes the month's length, as for February in a leap year.
                setPickerDay(selectedMonth.toInt() - 1)
            }
        }

        // Prepare array of months
        val months = context.resources.getStringArray(R.array.month_calendar_arrays)
        binding.monthPicker.apply {
            minValue = 0
            maxValue = months.size - 1
            displayedValues = months
            setOnValueChangedListener { _, _, newVal ->
                selectedMonth = (newVal + 1).toString()
                setPickerDay(newVal)
            }
        }

        //default color black
        setColorNumberPicker(binding.monthPicker, ContextCompat.getColor(context, R.color.black))
        setColorNumberPicker(binding.datePicker, ContextCompat.getColor(context, R.color.black))
        setColorNumberPicker(binding.yearPicker, ContextCompat.getColor(context, R.color.black))

        dialog = builder.create()
    }

    private fun setPickerDay(month: Int) {
        val date = Calendar.getInstance()
        // Calls Calendar.set(year, month, 1) with a 0-based month, so getActualMaximum gives the
        // month's length. Year 2024 with month 1 gives 29.
        date[selectedYear.toInt(), month] = 1
        val days = date.getActualMaximum(Calendar.DAY_OF_MONTH)

        val results = Array(days) { (it + 1).toString() }

        binding.datePicker.apply {
            // The labels are cleared first so the picker does not index the old day list while its
            // range grows, for example from 28 to 31.
            displayedValues = null
            minValue = 0
            maxValue = results.size - 1
            displayedValues = results

            setOnValueChangedListener { _, _, newVal ->
                selectedDay = results[newVal]
            }
        }

        //default color black
        setColorNumberPicker(binding.monthPicker, ContextCompat.getColor(context, R.color.black))
    }

    fun setDay(day: Int) {
        // Rebuilds the day wheel from the current year and month before searching, so setYear and
        // setMonth should run first. A day that is not in the month leaves the wheel and
        // selectedDay unchanged.
        setPickerDay(selectedMonth.toInt() - 1)
        binding.datePicker.displayedValues.forEachIndexed { index, value ->
            if (value == day.toString()) {
                binding.datePicker.value = index
                selectedDay = binding.datePicker.displayedValues[index]
                return
            }
        }
    }

    fun setMonth(month: Int) {
        this.month = month
        // The wheel index is month - 1. NumberPicker's value setter fires no change listener, so
        // the day wheel is not rebuilt here.
        binding.monthPicker.value = this.month - 1

        selectedMonth = this.month.toString()
    }

    fun setYear(year: Int) {
        // Matches the year as text, so a year outside the range from 2014 to the current year is
        // ignored.
        binding.yearPicker.displayedValues.forEachIndexed { index, value ->
            if (value == year.toString()) {
                binding.yearPicker.value = index
                selectedYear = binding.yearPicker.displayedValues[index]
                return
            }
        }
    }

    fun show(
        title: String,
        requestCode: Int,
        evenListener: EventListener<String>) {
        binding.titleCalendarTextView.text = title
        binding.okCalendarTextView.setOnClickListener {
            // The parts are not zero-padded: 7 March 2024 arrives as "2024-3-7".
            evenListener.onEvent(selectedYear.plus("-").plus(selectedMonth).plus("-")
                .plus(selectedDay))
            dialog?.dismiss()
        }
        dialog?.show()
    }
}
