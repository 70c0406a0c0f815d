/*
 * A bottom-sheet fragment that lets the user pick one booking date on a month calendar and reports
 * the pick through callbacks. The public setters find their views through `dialog`, so they have
 * no effect until `onCreateDialog` has run, for example after `showDialogNow`; each returns the
 * fragment so calls can be chained. `setupWarningAlertView` stores the limits and the alert
 * callback that `updateWarning` reads on every selection, so it should be called before a date is
 * picked. `commitView` reads `maxMonth` when it runs, so `setMaxMonth` has to come before it.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.AfterNightHelper
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.inflate
import com.dormelor.pay.helpers.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.ui.views.MamiButtonView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.TypeCastException

class BookingDateBottomDialog : BottomSheetDialogFragment() {

    /**
     * Taken from the sheet container in `onCreateDialog` so that `onStart` can open the sheet
     * fully expanded.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private var dialog: BottomSheetDialog? = null

    private var contentView: View? = null
    private var selectedDateText: String? = null

    /**
     * This and the next fields up to `formattedEndDate`, apart from `maxMonth`, are written only
     * by `setupWarningAlertView` and read by `updateWarning`; until that call they stay null or
     * empty.
     */
    private var isValidate: Boolean? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var onShowingAlert: ((Boolean) -> Unit)? = null
    /**
     * Number of months after today that `commitView` allows as the last selectable date;
     * `setMaxMonth` also shows it in the note text.
     */
    private var maxMonth: Int = 2
    private var formattedStartDate = ""
    private var formattedEndDate = ""

    /**
     * Both the dialog and its content are built only when a context is attached; without one
     * `dialog` stays null and the method throws below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(R.layout.dialog_booking_date, null)
        }

        contentView?.let { content ->
            dialog?.setContentView(content)
            // After `setContentView` the content sits inside the sheet container, and the behavior
            // is attached to that parent, so this has to run after `setContentView`.
            behavior = BottomSheetBehavior.from(content.parent as View)
        }

        return dialog ?: throw TypeCastException("null cannot be cast to non-null type android.app.Dialog")
    }

    override fun onStart() {
        super.onStart()
        // Forces the full height at each start so the whole calendar is visible rather than the
        // peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * Gives the month title an Indonesian-locale full month name and replaces the weekday labels
     * with the `array_custom_weekdays` resource.
     */
    fun setupCalendarView() : BookingDateBottomDialog {
        val formatter = DateFormatTitleFormatter(SimpleDateFormat("MMMM", Locale("id")))
        dialog?.findViewById<MaterialCalendarView>(R.id.bookingCalendarView)?.let {
            it.setTitleFormatter(formatter)
        }
        dialog?.findViewById<MaterialCalendarView>(R.id.bookingCalendarView)?.let {
            it.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.array_custom_weekdays)))
        }
        return this
    }

    fun setOnDateChanged(onDateChanged: ((String) -> Unit)? = null) : BookingDateBottomDialog {
        dialog?.findViewById<MaterialCalendarView>(R.id.bookingCalendarView)?.setOnDateChangedListener(object :
            OnDateSelectedListener {

            // The picked day goes to the server format and then to the display format for the
            // callback. `warnUnselectedDate(false)` re-enables confirming first, and
            // `updateWarning` then may disable it again when the date breaks the stored limits.
            override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                val dateServer = DateHelper.getDateFormatServer().format(date.date)
                selectedDateText = formatDate(dateServer)
                onDateChanged?.let { it(selectedDateText.toString()) }
                warnUnselectedDate(false)
                updateWarning(dateServer)
            }
        })
        return this
    }

    /**
     * Only the note text changes here; the calendar range is updated only when `commitView` is
     * called afterwards.
     */
    fun setMaxMonth(value : Int = 2): BookingDateBottomDialog{
        maxMonth = value
        dialog?.findViewById<TextView>(R.id.noteDateStart)?.let {
            it.text = context?.getString(R.string.title_message_booking,value)
        }
        return this
    }

    fun getMaxMonth(): Int {
        return maxMonth
    }

    /**
     * Sets the date from code, moves the visible month to it with animation and runs the range
     * check. It does not call the `setOnDateChanged` callback or `warnUnselectedDate`.
     */
    fun selectedDate(selectedDate: CalendarDay) : BookingDateBottomDialog {
        selectedDateText = formatDate(DateHelper.getDateFormatServer().format(selectedDate.date))
        dialog?.findViewById<MaterialCalendarView>(R.id.bookingCalendarView)?.setSelectedDate(selectedDate)
        dialog?.findViewById<MaterialCalendarView>(R.id.bookingCalendarView)?.setCurrentDate(selectedDate, true)
        updateWarning(DateHelper.getDateFormatServer().format(selectedDate.date))

        return this
    }

    /**
     * This and `setAlternateButtonClickListener` set the listener on the same confirm button, so
     * the later call replaces the earlier one. The sheet is dismissed before the event runs.
     */
    fun setBookingClickListener(event : () -> Unit) : BookingDateBottomDialog {
        dialog?.findViewById<MamiButtonView>(R.id.confirmTextView)?.setOnClickListener {
            dialog?.dismiss()
            event()
        }

        return this
    }

    fun setAlternateButtonClickListener(event : (String) -> Unit) : BookingDateBottomDialog {
        dialog?.findViewById<MamiButtonView>(R.id.confirmTextView)?.setOnClickListener {
            dialog?.dismiss()
            // Sends the display-format date; this is an empty string when the selected date could
            // not be parsed.
            event(selectedDateText.toString())
        }
        return this
    }
    fun alterButtonText(alternateText : String) : BookingDateBottomDialog {
        dialog?.findViewById<MamiButtonView>(R.id.confirmTextView)?.text = alternateText
        return this
    }

    /**
     * Applies the range in one state commit, from today up to today plus `maxMonth` months, in
     * month mode with the calendar position cached.
     */
    fun commitView() : BookingDateBottomDialog {
        dialog?.let {
            it.findViewById<MaterialCalendarView>(R.id.bookingCalendarView)!!.state().edit()
                .setMinimumDate(CalendarDay.today())
                .setMaximumDate(DateHelper.getCalendarDayWithPlus(month = maxMonth))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .isCacheCalendarPositionEnabled(true)
                .commit()
        }

        return this
    }

    fun showDialogNow(supportFragmentWrapper : FragmentManager) : BookingDateBottomDialog {
        // `showNow` runs the fragment transaction at once, so `dialog` exists when it returns and
        // the setters chained after it can find their views. The class name is used as the tag.
        showNow(supportFragmentWrapper, this.javaClass.name)
        return this
    }

    /**
     * With `isError` true the confirm button is disabled and the alert is shown with whatever text
     * it holds, which after `updateWarning` with no error is the "please select" prompt.
     */
    fun warnUnselectedDate(isError : Boolean = true) {
        dialog?.findViewById<MamiButtonView>(R.id.confirmTextView)?.let {
            it.isEnabled = !isError
        }

        dialog?.findViewById<TextView>(R.id.alertBookingDate)?.let {
            it.setVisible(isError)
        }

    }

    /**
     * Converts a date in the server format to the calendar display format; empty when no date is parsed.
     */
    private fun formatDate(date: String): String {
        // Parses with the server format and formats with the display format that
        // `CalendarBookingDialog` defines.
        val dateFormatter = SimpleDateFormat(CalendarBookingDialog.ARG_CALENDAR_FORMAT , Locale("id"))
        val date = DateHelper.getDateFormatServer().parse(date)

        return date?.let { dateFormatter.format(it) } ?: ""
    }

    /**
     * Both bounds are kept twice: as `Date` values for the range check, and as formatted text
     * placed into the warning messages.
     */
    fun setupWarningAlertView(isValidate: Boolean? = false, startDate: String?, endDate: String?, onShowingAlert: ((Boolean) -> Unit)?) {
        this.isValidate = isValidate
        this.onShowingAlert = onShowingAlert

        this.startDate = DateHelper.getTodayWIBDateFromTime(startDate)
        this.endDate = DateHelper.getTodayWIBDateFromTime(endDate)

        this.formattedStartDate = AfterNightHelper.formattedTime(startDate)
        this.formattedEndDate = AfterNightHelper.formattedTime(endDate)
    }

    /**
     * Shows the warning for the picked date, if any, and disables confirming while it is shown.
     */
    private fun updateWarning(date: String) {
        // Both messages are built on each call, so they always use the bounds from the latest
        // `setupWarningAlertView` call.
        val minDateText = requireContext().getString(R.string.msg_warning_after_night_below_start_date, formattedStartDate)
        val maxDateText = requireContext().getString(R.string.msg_warning_after_night_after_end_date, formattedEndDate)
        val errorText = AfterNightHelper.getErrorMessage(isValidate, startDate, endDate, date, minDateText, maxDateText)

        // The helper decides which message applies, if any. A null or blank result means no error:
        // the alert is reset to the prompt and hidden, the button is enabled and `onShowingAlert`
        // gets false.
        val isError = !errorText.isNullOrBlank()

        dialog?.findViewById<TextView>(R.id.alertBookingDate)?.let {
            it.text = if (isError) {
                errorText
            } else {
                // Resetting to the prompt means a later `warnUnselectedDate(true)` shows the
                // prompt and not an old range warning.
                requireContext().getString(R.string.msg_please_select_booking_date)
            }
        }

        dialog?.findViewById<TextView>(R.id.alertBookingDate)?.let {
            it.setVisible(isError)
        }

        dialog?.findViewById<MamiButtonView>(R.id.confirmTextView)?.let {
            it.isEnabled = !isError
        }

        onShowingAlert?.let { it(isError) }
    }

}
