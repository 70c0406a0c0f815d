/*
 * Builds a calendar view that wraps itself in an AlertDialog, so creating an instance also creates
 * the dialog that showDialog displays. Both constructors inflate the layout into this view, set
 * maxMonth to 2 and set up the titles, weekday labels and today's selection before building the
 * dialog. Callers then limit the date range, either with commitView, which allows today through
 * maxMonth months ahead, or with setCalendarView for explicit bounds. They also register
 * setOnDateChangedListener, which emits the picked day as ARG_CALENDAR_FORMAT text and closes the
 * dialog.
 */
package com.weldelin.dabang.feature.base.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.databinding.DialogCalendarBookingBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarBookingDialog : FrameLayout {

    private val locale: Locale = Locale("id")
    private val alertDialog: AlertDialog?
    internal var binding: DialogCalendarBookingBinding
    /**
     * Number of months ahead of today that commitView allows; set it with setMaxMonth before
     * commitView, because the limit is read only when commitView runs.
     */
    private var maxMonth: Int = 2

    constructor(
        context: Context,
    ): super(context) {
        binding = DialogCalendarBookingBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )

        maxMonth = 2

        initCalendar()

        val builder = AlertDialog.Builder(this.context, R.style.CalendarDialog)
        builder.setView(this)

        alertDialog = builder.create()
    }

    /**
     * Used when the view is inflated from XML; it performs the same setup as the other
     * constructor, including building its own dialog.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes){
        binding = DialogCalendarBookingBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )

        maxMonth = 2

        initCalendar()

        val builder = AlertDialog.Builder(this.context, R.style.CalendarDialog)
        builder.setView(this)

        alertDialog = builder.create()
    }

    private fun initCalendar() {
        // Titles show only the month name, in the Indonesian locale.
        val formatter = DateFormatTitleFormatter(SimpleDateFormat("MMMM", locale))
        binding.bookingCalendarView.setTitleFormatter(formatter)

        binding.bookingCalendarView.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(com.weldelin.dabang.lib.ui.component.R.array.array_custom_weekdays)))

        // Pre-selects today, so a selection exists before any tap.
        binding.bookingCalendarView.selectedDate = CalendarDay.today()
    }

    /**
     * Replaces both bounds, so it overrides an earlier setCalendarView; call only one of them, or
     * call the one you want last.
     */
    fun commitView(): CalendarBookingDialog {
        // Limit the calendar from today up to the maximum number of months ahead
        binding.bookingCalendarView.state().edit()
            .setMinimumDate(CalendarDay.today())
            .setMaximumDate(DateHelper.getCalendarDayWithPlus(month = maxMonth))
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .isCacheCalendarPositionEnabled(true)
            .commit()
        return this
    }

    fun selectedDate(selectedDate: CalendarDay) {
        binding.bookingCalendarView.selectedDate = selectedDate
        binding.bookingCalendarView.setCurrentDate(selectedDate, true)
    }

    /**
     * Edits from the current state, so a null minimumDate keeps the existing minimum, while
     * maximumDate is always applied as given. Afterwards the calendar selects and scrolls to the
     * minimum, or to today when no minimum was given.
     */
    fun setCalendarView(
        minimumDate: CalendarDay? = null,
        maximumDate: CalendarDay? = null
    ) {
        val builder = binding.bookingCalendarView.state().edit()

        minimumDate?.let { 
            builder.setMinimumDate(it)
        }

        builder.setMaximumDate(maximumDate)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .isCacheCalendarPositionEnabled(true)
            .commit()

        selectedDate(minimumDate ?: CalendarDay.today())
    }

    /**
     * Overrides the note text, including any text from setMaxMonth, and gives it 16dp top and
     * bottom margins, centred horizontally; the colour and left icon change only when supplied.
     */
    fun setInfo(
        value: String,
        textColor: Int? = null,
        leftDrawable: Drawable? = null
    ) : CalendarBookingDialog {
        binding.noteMaxDateTextView.text = value

        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        param.bottomMargin = resources.getDimensionPixelSize(R.dimen.dabang_16dp)
        param.topMargin = param.bottomMargin

        param.gravity = Gravity.CENTER_HORIZONTAL

        binding.noteMaxDateTextView.layoutParams = param

        textColor?.let {
            binding.noteMaxDateTextView.setTextColor(
                it
            )
        }

        leftDrawable?.let {
            binding.noteMaxDateTextView.setCompoundDrawablesWithIntrinsicBounds(
                it, null, null, null
            )
        }

        return this
    }

    /**
     * Also rewrites the note with the title_message_booking string formatted with the month count;
     * a later setInfo replaces that text.
     */
    fun setMaxMonth(value: Int = 2) : CalendarBookingDialog {
        this.maxMonth = value
        binding.noteMaxDateTextView.text = context?.getString(com.weldelin.dabang.feature.base.R.string.title_message_booking, value)
        return this
    }

    fun setOnDateChangedListener(eventListener: EventListener<String>) : CalendarBookingDialog {
        binding.bookingCalendarView.setOnDateChangedListener { _, date, _ ->
            // The picked day goes out as ARG_CALENDAR_FORMAT text, which the form parses back.
            eventListener.onEvent(SimpleDateFormat(ARG_CALENDAR_FORMAT, locale).format(date.date))
            // Each pick closes the dialog right after the listener runs.
            alertDialog?.dismiss()
        }

        return this
    }

    fun showDialog() {
        alertDialog?.show()
    }

    companion object {
        /**
         * Mutable and shared: BookingDateBottomDialog also formats its selectedDate with it, so
         * changing it affects both dialogs.
         */
        var ARG_CALENDAR_FORMAT: String = "EEEE, dd MMMM yyyy"
    }
}
