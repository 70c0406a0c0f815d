/*
 * Shows a full-height, non-draggable bottom sheet where the user picks a booking day on a month
 * calendar and confirms it with a button. Callers chain the builder methods. binding exists only
 * after onCreateDialog, so calendar and button setup must run after the dialog is created, for
 * example after showDialogNow. commitView reads the button text, enabled flag and check-in limits
 * stored earlier. Each selected day, whether set in code or tapped, is stored as Indonesian
 * display text in selectedDate and drives updateAlertMessage, which builds a warning from the
 * after-night validation template and time window set up beforehand; the confirm button hands that
 * text to the booking callback, and dismissal hands a reformatted copy to the dismiss listener.
 */
package com.weldelin.dabang.feature.base.ui.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.feature.base.databinding.DialogBookingDateBinding
import com.weldelin.dabang.feature.base.helpers.AfterNightHelper
import com.weldelin.dabang.feature.base.models.AfterNightBookingValidationMessageModel
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import androidx.fragment.app.FragmentManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

class BookingDateBottomDialog : BottomSheetDialogFragment() {
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    internal var bottomSheetDialog: BottomSheetDialog? = null
    internal lateinit var binding: DialogBookingDateBinding
    /**
     * Holds the chosen day as text in CalendarBookingDialog.ARG_CALENDAR_FORMAT with the
     * Indonesian locale, not in the server format; it stays null until a day is chosen.
     */
    var selectedDate: String? = null
    /**
     * This field and the four below it are read by updateAlertMessage; they are set through
     * setupWarningAlertView and setupAfterNightValidation, so an alert computed before those calls
     * sees nulls.
     */
    private var isValidate: Boolean? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var onShowingAlert: ((Boolean) -> Unit)? = null
    private var validationMessage: AfterNightBookingValidationMessageModel? = null

    private var minCheckinDate: CalendarDay? = null
    private var maxCheckinDate: CalendarDay? = null
    /**
     * Copied into the confirm button's enabled flag only when commitView runs; while false the
     * button stays disabled.
     */
    private var isValidInRangeBookingDate: Boolean = false
    private var bookingClickListener: (() -> Unit)? = null
    private var dismissListener: ((String) -> Unit)? = null
    private var formattedStartTime: String = ""
    private var formattedEndTime: String = ""
    private var buttonText = ""
    /**
     * Starts empty so commitView hides the alert until updateAlertMessage has computed a message.
     */
    private var warningMessage: String? = ""

    /**
     * Stores the template whose onTime text, once its start and end time placeholders are filled
     * in, is the message passed to AfterNightHelper.
     */
    fun setupAfterNightValidation(validation: AfterNightBookingValidationMessageModel): BookingDateBottomDialog {
        return this.apply {
            this.validationMessage = validation
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog =
            BottomSheetDialog(requireContext(), com.weldelin.dabang.core.R.style.BottomSheetDialog)

        // Inflate our custom layout from binding
        binding = DialogBookingDateBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog?.let { dialog ->
            dialog.setContentView(binding.root)

            // Initialize the bottom sheet behavior from the parent of the root view
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View).apply {
                isDraggable = false // Prevent dragging
                isHideable = false // Prevent hiding
            }

            // Stretches the sheet container to the full height of the window.
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                sheet.updateLayoutParams {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            // Gives the close button a wider touch area of Spacing.x32 and makes it dismiss the
            // sheet.
            dialog.findViewById<ImageButton>(R.id.btnCloseBookingDialog).also {
                it?.addTouchArea(Rectangle(Spacing.x32))
                it?.setOnClickListener { dismiss() }
            }
        }

        return bottomSheetDialog as BottomSheetDialog
    }

    /**
     * Runs on every dismissal, including the close button. An unset selectedDate is passed as
     * empty text, and DateHelper.getFormattedDate receives the display pattern and the yyyy-MM-dd
     * pattern; its result goes to the dismiss listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val formattedBookingDate = DateHelper.getFormattedDate(
            selectedDate ?: "",
            "EEEE, dd MMMM yyyy", "yyyy-MM-dd"
        )
        dismissListener?.invoke(formattedBookingDate)
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet expanded; because dragging is turned off, the user could not expand it
        // by hand.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Applies the stored button text, enabled flag and check-in limits, so setupButtonDialog,
     * setMinCheckinDate and setMaxCheckinDate must be called before it, and later changes need
     * another commitView. The click lambda reads bookingClickListener only when the button is
     * tapped, so that listener may be set afterwards.
     */
    fun commitView(): BookingDateBottomDialog {
        binding.confirmationButtonView?.bind {
            buttonText = this@BookingDateBottomDialog.buttonText
            binding.alertBookingDate.isVisible = !warningMessage.isNullOrBlank()
            isEnabled = isValidInRangeBookingDate
            onClickListener = { bookingClickListener?.invoke() }
        }

        // Apply the minimum and maximum check-in dates to the calendar
        binding.bookingCalendarView.state().edit()
            .setMinimumDate(minCheckinDate)
            .setMaximumDate(maxCheckinDate)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .isCacheCalendarPositionEnabled(true)
            .commit()
        return this
    }

    /**
     * Fills both time placeholders in the onTime template and passes the result twice to
     * AfterNightHelper, together with the stored window and the chosen day in server format. A
     * blank result hides the alert and leaves the please-select text behind it, and onShowingAlert
     * receives true only when a message is shown.
     */
    private fun updateAlertMessage(time: String) {
        val today = validationMessage?.onTime.toString()
            .replace("{booking_enabled_start_time}", formattedStartTime, false)
            .replace("{booking_enabled_end_time}", formattedEndTime, false)
        warningMessage = AfterNightHelper.getErrorMessage(
            isValidate,
            startDate, endDate, time, today, validationMessage?.onTime.toString()
                .replace("{booking_enabled_start_time}", formattedStartTime, false)
                .replace("{booking_enabled_end_time}", formattedEndTime, false)
        )
        val isBlank = warningMessage.isNullOrBlank()
        val isTrue = !isBlank
        binding.alertBookingDate?.text =
            if (isBlank) requireContext().getString(R.string.msg_please_select_booking_date) else warningMessage
        binding.alertBookingDate?.isVisible = !isBlank
        onShowingAlert?.invoke(isTrue)
    }

    /**
     * Turns the day into server text and then, through formatBookingDate, into display text; it
     * then selects the day, scrolls the calendar to it with animation and recomputes the alert.
     */
    fun selectedDate(selectedDate: CalendarDay): BookingDateBottomDialog {
        this.selectedDate = formatBookingDate(DateHelper.dateFormatServer.format(selectedDate.date))

        binding.bookingCalendarView?.setSelectedDate(selectedDate)
        binding.bookingCalendarView?.setCurrentDate(selectedDate, true)
        updateAlertMessage(DateHelper.dateFormatServer.format(selectedDate.date))
        return this
    }

    /**
     * The wrapped callback runs only when the calendar has a selection and selectedDate is
     * non-null, and it passes the display text rather than the CalendarDay.
     */
    fun setBookingClickListener(event: (String) -> Unit): BookingDateBottomDialog {
        this.bookingClickListener = {
            binding.bookingCalendarView.selectedDate?.let { date ->
                selectedDate?.let { text ->
                    event(text)
                }
            }
        }
        return this
    }

    fun setDescriptionHeaderCalendar(description: String) {
        binding.descHeaderMessageTextView?.text = description
    }

    fun setDismissListener(event: (String) -> Unit): BookingDateBottomDialog {
        this.dismissListener = event
        return this
    }

    fun setMaxCheckinDate(value: CalendarDay): BookingDateBottomDialog {
        this.maxCheckinDate = value
        return this
    }

    fun setMinCheckinDate(value: CalendarDay): BookingDateBottomDialog {
        this.minCheckinDate = value
        return this
    }

    /**
     * Replaces the calendar's date-changed listener with one that updates selectedDate and the
     * alert before notifying the caller with the same display text.
     */
    fun setOnDateChanged(
        listener: ((String) -> Unit)? = null
    ): BookingDateBottomDialog {
        binding.bookingCalendarView?.setOnDateChangedListener { _, date, _ ->
            selectedDate = formatBookingDate(DateHelper.dateFormatServer.format(date.date))
            updateAlertMessage(DateHelper.dateFormatServer.format(date.date))
            listener?.invoke(selectedDate.orEmpty())
        }
        return this
    }

    /**
     * Only stores the values; they reach the button when commitView runs.
     */
    fun setupButtonDialog(
        isValidInRangeBookingDate: Boolean,
        buttonText: String
    ) {
        this.isValidInRangeBookingDate = isValidInRangeBookingDate
        this.buttonText = buttonText
    }

    /**
     * Month titles use the MMMM yyyy pattern in the Indonesian locale, and weekday labels come
     * from the array_custom_weekdays resource.
     */
    fun setupCalendarView(): BookingDateBottomDialog {
        val formatter = DateFormatTitleFormatter(
            SimpleDateFormat(
                "MMMM yyyy",
                Locale("id")
            )
        )
        binding.bookingCalendarView?.setTitleFormatter(formatter)
        binding.bookingCalendarView?.setWeekDayFormatter(
            ArrayWeekDayFormatter(
                resources.getTextArray(com.weldelin.dabang.lib.ui.component.R.array.array_custom_weekdays)
            )
        )
        return this
    }

    /**
     * Converts the start and end time strings into Date values through
     * DateHelper.getTodayWIBDateFromTime, and into display times that replace the placeholders in
     * the alert template.
     */
    fun setupWarningAlertView(
        isValidate: Boolean? = false,
        startDate: String?,
        endDate: String?,
        onShowingAlert: ((Boolean) -> Unit)?
    ) {
        this.isValidate = isValidate
        this.onShowingAlert = onShowingAlert
        this.startDate = DateHelper.getTodayWIBDateFromTime(startDate)
        this.endDate = DateHelper.getTodayWIBDateFromTime(endDate)
        this.formattedStartTime = AfterNightHelper.formattedTime(startDate)
        this.formattedEndTime = AfterNightHelper.formattedTime(endDate)
    }

    /**
     * showNow runs the transaction immediately, so onCreateDialog has set binding by the time this
     * returns and the chained setup calls can use it.
     */
    fun showDialogNow(supportFragmentWrapper: FragmentManager): BookingDateBottomDialog {
        this.showNow(
            supportFragmentWrapper,
            BookingDateBottomDialog::class.java.name
        )
        return this
    }

    companion object {
        /**
         * Round-trips server text back to a Date and reformats it with ARG_CALENDAR_FORMAT in the
         * Indonesian locale, returning empty text when parse yields null.
         */
        private fun formatBookingDate(input: String): String {
            val date = DateHelper.dateFormatServer.parse(input) ?: return ""
            return SimpleDateFormat(CalendarBookingDialog.ARG_CALENDAR_FORMAT, Locale("id"))
                .format(date)
        }
    }
}
