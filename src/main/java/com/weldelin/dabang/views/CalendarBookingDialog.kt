/*
 * A month-view date picker that is also its own dialog: each constructor inflates the calendar
 * layout into this FrameLayout and wraps the view in an AlertDialog right away. Callers chain the
 * setters and then call showDialog. The call order matters: setMaxMonth only stores the limit, and
 * commitView reads it, so setMaxMonth must come first. setInfo replaces the text that setMaxMonth
 * wrote. Picking a day formats it with the pattern held in the companion, passes the string to the
 * listener and closes the dialog.
 */
package com.weldelin.dabang.views

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.interfaces.EventListener
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.dialog_calendar_booking.view.*

class CalendarBookingDialog : FrameLayout {

    companion object {
        /**
         * Held in the companion, so every instance shares this pattern, and a change made through
         * ARG_CALENDAR_FORMAT affects all dialogs.
         */
        private var calendarFormat: String = "EEEE, dd MMMM yyyy"
        var ARG_CALENDAR_FORMAT: String
            get() {
                return calendarFormat
            }
            set(value) {
                calendarFormat = value
            }
    }

    // Month titles and the result string are formatted with this fixed "id" locale, not the device
    // locale.
    private val locale: Locale = Locale("id")
    // Months ahead of today that commitView allows. The default of 2 applies until setMaxMonth
    // changes it.
    private var maxMonth: Int = 2
    // Both are set once in the constructor. The dialog holds this view, so the same instance can
    // be shown again after it is dismissed.
    private var builder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null

    constructor(context: Context) : super(context) {
        // The layout must be inflated before setupCalendar, because the synthetic
        // bookingCalendarView only exists once the children are attached.
        FrameLayout.inflate(context, R.layout.dialog_calendar_booking, this)
        setupCalendar()

        builder = AlertDialog.Builder(context, R.style.CalendarDialog)
        // The view must be set before create(), or the dialog would have no content.
        builder?.setView(this)
        dialog = builder?.create()
    }

    // Same setup as the one-argument constructor, used when the view is inflated from XML.
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        FrameLayout.inflate(context, R.layout.dialog_calendar_booking, this)
        setupCalendar()

        builder = AlertDialog.Builder(context, R.style.CalendarDialog)
        builder?.setView(this)
        dialog = builder?.create()
    }

    private fun setupCalendar() {

        // The title shows the month name only, with no year.
        val titleFormatter = DateFormatTitleFormatter(SimpleDateFormat("MMMM", locale))
        bookingCalendarView.setTitleFormatter(titleFormatter)

        val formatter = ArrayWeekDayFormatter(resources.getTextArray(R.array.array_custom_weekdays))
        bookingCalendarView.setWeekDayFormatter(formatter)
        // Today is preselected until selectedDate or setCalendarView moves it.
        bookingCalendarView.selectedDate = CalendarDay.today()

    }

    fun setOnDateChangedListener(eventListener: EventListener<String>): CalendarBookingDialog {
        bookingCalendarView.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(widget: MaterialCalendarView,
                                        date: CalendarDay, selected: Boolean) {
                // The picked day is reformatted with ARG_CALENDAR_FORMAT.
                val calendarDialy: Date = date.date
                // The pattern is read when a day is tapped, not when the listener is set, so a
                // later change to ARG_CALENDAR_FORMAT still applies. With the default pattern, a
                // tapped day comes out as the weekday, day, month name and four-digit year.
                val simpleDateFormat = SimpleDateFormat("$ARG_CALENDAR_FORMAT", locale)
                val dateString = simpleDateFormat.format(calendarDialy)
                eventListener.onEvent(dateString)
                // Runs whether `selected` is true or false, so any call reaches the listener and
                // then closes the dialog.
                dialog?.dismiss()
            }
        })
        return this
    }

    fun showDialog() {
        dialog?.show()
    }

    fun selectedDate(selectedDate: CalendarDay) {
        bookingCalendarView.selectedDate = selectedDate
        // Passing true animates the calendar to the month of the given day as well as marking it.
        bookingCalendarView.setCurrentDate(selectedDate, true)
    }

    fun setMaxMonth(value: Int = 2): CalendarBookingDialog {
        maxMonth = value
        // Only the note text changes here; the new limit takes effect when commitView runs.
        noteMaxDateTextView.text = this.context?.getString(R.string.title_message_booking, value)
        return this
    }

    fun commitView(): CalendarBookingDialog {
        // The minimum is today, so past days cannot be picked. The maximum is derived by
        // DateHelper from maxMonth; with setMaxMonth(3), for example, the limit is three months
        // ahead. All settings apply together at commit().
        bookingCalendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .setMaximumDate(DateHelper.getCalendarDayWithPlus(month = maxMonth))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .isCacheCalendarPositionEnabled(true)
                .commit()

        return this
    }

    // Overwrites any text from setMaxMonth. A null textColor or leftDrawable leaves the current
    // colour or icon unchanged.
    fun setInfo(value: String, textColor: Int? = null, leftDrawable: Drawable?= null): CalendarBookingDialog {
        noteMaxDateTextView.text = value
        // The new params centre the note and give it equal top and bottom margins, both from the
        // same dimension.
        val layoutParam: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParam.topMargin = resources.getDimensionPixelSize(R.dimen.dabang_16dp)
        layoutParam.bottomMargin = layoutParam.topMargin
        layoutParam.gravity = Gravity.CENTER_HORIZONTAL
        noteMaxDateTextView.layoutParams = layoutParam
        if (textColor != null) {
            noteMaxDateTextView.setTextColor(textColor)
        }
        if (leftDrawable != null) {
            noteMaxDateTextView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
        }

        return this
    }

    // Unlike commitView, this lets the caller set both bounds. A null minimumDate keeps the
    // existing minimum, while maximumDate is passed through even when null.
    fun setCalendarView(minimumDate: CalendarDay?= null, maximumDate: CalendarDay?= null) {
        val calendarEdit = bookingCalendarView.state().edit()
        if (minimumDate != null) {
            calendarEdit.setMinimumDate(minimumDate)
        }
        calendarEdit.setMaximumDate(maximumDate)
        calendarEdit.setCalendarDisplayMode(CalendarMode.MONTHS)
                .isCacheCalendarPositionEnabled(true)
                .commit()

        // With no minimum, today is selected and shown. Otherwise the calendar jumps to the
        // minimum date.
        var setDate = minimumDate
        if (setDate == null) {
            setDate = CalendarDay.today()
        }

        selectedDate(setDate)
    }

}
