/*
 * Builds the same three-picker date chooser as DateBottomSheet, but inside an AlertDialog that is
 * created once in the constructor and reused by every show call. The year list covers sixty years.
 * The day list is first filled during construction and rebuilt whenever the year or month picker
 * moves. show reports the selection as year, month and day joined by hyphens.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.setColorNumberPicker
import com.weldelin.dabang.interfaces.EventListener
import kotlinx.android.synthetic.main.view_custom_calendar.view.*
import java.util.Calendar

@SuppressLint("ViewConstructor", "InflateParams")
class DateView(val tag: String?, context: Context) : FrameLayout(context) {

    private val yearCount = 60
    private var month = 0
    private var day = "1"
    private var monthText = "1"
    private val calendar = Calendar.getInstance()
    /**
     * This is only a starting value: init replaces it with the oldest entry of the year list.
     */
    private var year = (calendar.get(Calendar.YEAR) - yearCount + 1).toString()
    private var dialogBuilder: AlertDialog.Builder? = null

    private var activeDialog: AlertDialog? = null

    init {
        inflate(this.context, R.layout.view_custom_calendar, this)

        dialogBuilder = AlertDialog.Builder(context, R.style.CalendarDialog)

        dialogBuilder?.setView(this)

        val spinnerArray = arrayOfNulls<String>(yearCount)

        // The list ends at the current year, or five years earlier when tag equals
        // EditProfileActivity's simple name.
        val year = if (tag == EditProfileActivity::class.simpleName) getEndYearForBirthDay() else calendar.get(Calendar.YEAR)
        for (i in spinnerArray.indices) {
            spinnerArray[i] = (year - i).toString()
        }

        // oldest year first; it becomes the initial selection
        spinnerArray.reverse()
        // After the reverse, index 0 is the oldest year, the picker's starting index, so the
        // stored year agrees with the display.
        if (spinnerArray.isNotEmpty()) spinnerArray[0]?.let { this.year = it }

        yearPicker?.minValue = 0
        yearPicker?.maxValue = yearCount - 1
        yearPicker?.displayedValues = spinnerArray
        // A new year can change February's length, so the day list is rebuilt for the current
        // monthText.
        yearPicker?.setOnValueChangedListener { _, _, newVal ->
            this.year = spinnerArray[newVal] ?: ""

            setPickerDay(monthText.toInt() - 1)
        }

        val monthSpinnerArray = context.resources.getStringArray(R.array.month_calendar_arrays)
        monthPicker?.minValue = 0
        monthPicker?.maxValue = monthSpinnerArray.size - 1
        monthPicker?.displayedValues = monthSpinnerArray
        // newVal is 0-based: index 0 stores monthText 1 and builds days for Calendar month 0.
        monthPicker?.setOnValueChangedListener { _, _, newVal ->
            monthText = (newVal + 1).toString()
            setPickerDay(newVal)

        }

        // Fills the day list before the dialog opens, using the month picker's current index
        // together with the oldest listed year.
        setPickerDay(monthPicker.value)

        setColorNumberPicker(monthPicker, ContextCompat.getColor(context, R.color.black))
        setColorNumberPicker(datePicker, ContextCompat.getColor(context, R.color.black))
        setColorNumberPicker(yearPicker, ContextCompat.getColor(context, R.color.black))

        // Created once here, so repeated show calls reopen the same dialog.
        activeDialog = dialogBuilder?.create()
    }

    /**
     * Rebuilds days from the stored year and monthText before searching, so setYear and setMonth
     * must come first. A day missing from the list changes nothing.
     */
    fun setDay(day: Int) {
        setPickerDay(monthText.toInt() - 1)
        datePicker.apply {
            val dayArray = datePicker.displayedValues

            for (i in dayArray!!.indices) {
                if (dayArray[i] == day.toString()) {
                    datePicker.value = i
                    this@DateView.day = dayArray[i]
                    break
                }
            }
        }

    }

    /**
     * Expects a 1-based month: 12 selects index 11. The day list is not rebuilt until setDay runs
     * or a picker moves.
     */
    fun setMonth(month: Int) {
        this.month = month
        monthPicker.apply {
            value = this@DateView.month - 1
            monthText = this@DateView.month.toString()
        }
    }

    /**
     * This is a linear match on the displayed year strings. A year outside the list is ignored.
     */
    fun setYear(year: Int) {
        yearPicker.apply {
            val yearArray = yearPicker.displayedValues

            for (i in yearArray!!.indices) {
                if (yearArray[i] == year.toString()) {
                    this.value = i
                    this@DateView.year = yearArray[i]
                    break
                }
            }
        }
    }

    /**
     * Month is 0-based. A 30-day month yields labels 1 to 30 on indices 0 to 29.
     */
    private fun setPickerDay(month: Int) {
        val instance = Calendar.getInstance()
        instance[Calendar.YEAR] = year.toInt()
        instance[Calendar.MONTH] = month
        instance[Calendar.DAY_OF_MONTH] = 1

        val maxDay = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
        val displayedValues = arrayOfNulls<String>(maxDay)
        for (i in displayedValues.indices)
            displayedValues[i] = (i + 1).toString()

        // Clearing the labels before the range changes prevents an old, shorter array from meeting
        // a wider range.
        datePicker?.displayedValues = null
        datePicker?.minValue = 0
        datePicker?.maxValue = maxDay - 1
        datePicker?.displayedValues = displayedValues
        setColorNumberPicker(monthPicker, ContextCompat.getColor(context, R.color.black))
        // The listener is rebound so that it reads the newly built array.
        datePicker?.setOnValueChangedListener { _, _, newVal ->
            day = displayedValues[newVal] ?: ""
        }

    }

    fun show(title: String, evenListener: EventListener<String>) {
        titleCalendarTextView?.text = title
        closeCalendarImageView?.setOnClickListener {
            activeDialog?.dismiss()
        }

        // Emits year, month and day joined with hyphens and not zero-padded, so March 7 gives
        // month 3 and day 7.
        okCalendarTextView?.setOnClickListener {
            evenListener.onEvent(year + "-" + monthText + "-" + day)
            activeDialog?.dismiss()
        }

        activeDialog?.show()
    }

    private fun getEndYearForBirthDay(): Int =
            calendar.get(Calendar.YEAR) - 5

}
