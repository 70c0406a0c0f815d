/*
 * Lets the user pick a day, month and year on three number pickers inflated into this frame, which
 * becomes the content of a bottom sheet dialog. The constructor fills the year and month lists.
 * setPickerDay rebuilds the day list to the month's length whenever the year or month picker
 * moves. Callers can preset the selection with setYear, setMonth and then setDay, and call show to
 * open the sheet and get the chosen date back through the listener.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.setColorNumberPicker
import com.weldelin.dabang.interfaces.EventListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.view_custom_calendar.view.*
import java.util.Calendar

@SuppressLint("ViewConstructor", "InflateParams")
class DateBottomSheet(val tag: String?, context: Context) : FrameLayout(context) {

    /**
     * Length of the year list: with end year Y it holds Y-59 through Y.
     */
    private val yearCount = 60
    private var month = 0
    private var day = "1"
    /**
     * The selected month is kept as 1-based text while the picker index is 0-based, so
     * setPickerDay receives monthText - 1.
     */
    private var monthText = "1"
    private val calendar = Calendar.getInstance()
    private var year = (calendar.get(Calendar.YEAR) - yearCount + 1).toString()
    private var sheetDialog: BottomSheetDialog? = null

    private var activeDialog: BottomSheetDialog? = null

    init {
        inflate(this.context, R.layout.view_custom_calendar, this)

        sheetDialog = BottomSheetDialog(context, R.style.CalendarDialog)
        sheetDialog?.setContentView(this)

        val spinnerArray = arrayOfNulls<String>(yearCount)
        // When shown from EditProfileActivity the list ends five years before the current year.
        val year = if (tag == EditProfileActivity::class.simpleName) getEndYearForBirthDay() else calendar.get(Calendar.YEAR)
        
        for (i in spinnerArray.indices) {
            spinnerArray[i] = (year - i).toString()
        }

        // oldest year first
        spinnerArray.reverse()
        // After the reverse, index 0 is the oldest year, which is the picker's starting index, so
        // the stored year matches what is shown.
        this.year = spinnerArray[0] ?: this.year

        yearPicker?.minValue = 0
        yearPicker?.maxValue = yearCount - 1
        yearPicker?.displayedValues = spinnerArray
        // Changing the year rebuilds the day list, since February has 29 days only in leap years.
        yearPicker?.setOnValueChangedListener { _, _, newVal ->
            this.year = spinnerArray[newVal] ?: ""

            setPickerDay(monthText.toInt() - 1)
        }

        val monthSpinnerArray = context.resources.getStringArray(R.array.month_calendar_arrays)

        monthPicker?.minValue = 0
        monthPicker?.maxValue = monthSpinnerArray.size - 1
        monthPicker?.displayedValues = monthSpinnerArray
        // newVal is 0-based: the third entry sets monthText to 3 and builds days for Calendar
        // month 2.
        monthPicker?.setOnValueChangedListener { _, _, newVal ->
            monthText = (newVal + 1).toString()
            setPickerDay(newVal)

        }

        setColorNumberPicker(monthPicker, ContextCompat.getColor(context, R.color.black))
        setColorNumberPicker(datePicker, ContextCompat.getColor(context, R.color.black))
        setColorNumberPicker(yearPicker, ContextCompat.getColor(context, R.color.black))

        activeDialog = sheetDialog
    }

    /**
     * Rebuilds the day list from the stored year and monthText first, so call setYear and setMonth
     * before this. If day is not in the list, nothing changes.
     */
    fun setDay(day: Int) {
        setPickerDay(monthText.toInt() - 1)
        datePicker.apply {
            val dayArray = datePicker.displayedValues

            for (i in dayArray!!.indices) {
                if (dayArray[i] == day.toString()) {
                    datePicker.value = i
                    this@DateBottomSheet.day = dayArray[i]
                    break
                }
            }
        }

    }

    /**
     * Takes a 1-based month, so 1 selects index 0. The day list is not rebuilt here.
     */
    fun setMonth(month: Int) {
        this.month = month
        monthPicker.apply {
            value = this@DateBottomSheet.month - 1
            monthText = this@DateBottomSheet.month.toString()
        }

    }

    /**
     * Matches the year against the displayed strings; a year outside the list leaves picker and
     * stored year unchanged.
     */
    fun setYear(year: Int) {
        yearPicker.apply {
            val yearArray = yearPicker.displayedValues

            for (i in yearArray!!.indices) {
                if (yearArray[i] == year.toString()) {
                    this.value = i
                    this@DateBottomSheet.year = yearArray[i]
                    break
                }
            }
        }
    }

    /**
     * Takes a 0-based month. For February in a leap year getActualMaximum returns 29, giving
     * entries 1 through 29.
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

        // Clearing the old labels first keeps an old, shorter array from being paired with a
        // larger new range.
        datePicker?.displayedValues = null
        datePicker?.minValue = 0
        datePicker?.maxValue = maxDay - 1
        datePicker?.displayedValues = displayedValues
        setColorNumberPicker(monthPicker, ContextCompat.getColor(context, R.color.black))
        datePicker?.setOnValueChangedListener { _, _, newVal ->
            day = displayedValues[newVal] ?: ""
        }

    }

    /**
     * Each call replaces the click listeners. OK sends day, month and year separated by spaces,
     * with no zero padding, then dismisses the sheet.
     */
    fun show(title: String, evenListener: EventListener<String>) {
        titleCalendarTextView?.text = title
        closeCalendarImageView?.setOnClickListener {
            activeDialog?.dismiss()
        }

        okCalendarTextView?.setOnClickListener {
            evenListener.onEvent(day + " " + monthText + " " + year)
            activeDialog?.dismiss()
        }

        activeDialog?.show()
    }

    private fun getEndYearForBirthDay(): Int =
            calendar.get(Calendar.YEAR) - 5

}
