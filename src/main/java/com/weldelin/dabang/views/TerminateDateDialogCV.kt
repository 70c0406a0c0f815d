/*
 * Modal with a month calendar for picking a contract termination date. Most setup methods return
 * the dialog so the caller can chain them. Because they use binding, they are meant for after the
 * view exists. commitView reads minimumDate and maximumDate, so both must be set before it runs.
 * The chosen date is kept as yyyy-MM-dd text, updated by presetDate and by user picks, and the
 * select button passes it on only when it is not empty.
 */
package com.weldelin.dabang.views

import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.ViewTerminateCalendarBinding
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import java.util.Locale
import java.text.SimpleDateFormat

class TerminateDateDialogCV : BaseModalCV() {

    internal val binding by viewBinding(ViewTerminateCalendarBinding::bind)

    /**
     * lateinit: commitView throws UninitializedPropertyAccessException if this was never set.
     */
    lateinit var maximumDate: CalendarDay

    lateinit var minimumDate: CalendarDay

    /**
     * Stays empty until a date is preset or picked; the select button ignores clicks while it is
     * empty.
     */
    private var selectedDateText: String = ""

    init {
        fragmentRes = R.layout.view_terminate_calendar
    }

    fun setupCalendarView(): TerminateDateDialogCV {
        // The pattern MMMM with the id locale gives a full month name as the calendar title.
        val formatter = SimpleDateFormat(
            "MMMM",
            Locale("id")
        )
        with(binding.viewTerminateCalendarDatepickerView) {
            setTitleFormatter(DateFormatTitleFormatter(formatter))
            setWeekDayFormatter(
                ArrayWeekDayFormatter(
                    resources
                        .getTextArray(com.weldelin.dabang.lib.ui.component.R.array.array_custom_weekdays)
                )
            )
        }
        return this
    }

    fun setupCaption(isTenantUser: Boolean) {
        // Tenant users and owners see different captions.
        val msg = if (isTenantUser)
            resources.getString(R.string.caption_period_terminate_contract)
        else
            resources.getString(R.string.caption_period_terminate_contract_owner)

        binding.viewTerminateCalendarHeaderSubtitle.text = msg
    }

    fun setupConstraintsMinimum(minimumDate: CalendarDay) = this.apply { this.minimumDate = minimumDate }

    fun setupConstraintsMaximum(maximumDate: CalendarDay) =
        this.apply { this.maximumDate = maximumDate }

    fun setOnDateChanged(listener: ((String) -> Unit)) = this.apply {
        binding.viewTerminateCalendarDatepickerView.apply {
            // Stores the picked day before notifying, so a select click made right after receives
            // the same text.
            setOnDateChangedListener { _, date, _ ->
                selectedDateText = dayText(date)
                listener(dayText(date))
            }
        }
    }

    fun presetDate(selectedDate: CalendarDay) = this.apply {
        binding.viewTerminateCalendarDatepickerView.apply {
            setSelectedDate(selectedDate)
            // Also moves the calendar, with animation, to the month that holds the preset day.
            setCurrentDate(selectedDate, true)
            selectedDateText = dayText(selectedDate)
        }
    }

    // The day as yyyy-MM-dd
    private fun dayText(day: CalendarDay): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.date)

    /**
     * The handler gets the last preset or picked date, never an empty string.
     */
    fun setupButtonClick(event: ((String) -> Unit)) = this.apply {
        binding.viewTerminateCalendarSelectButton.setOnClickListener {
            if (selectedDateText.isNotEmpty()) {
                event(selectedDateText)
            }
        }
    }

    fun disableButtonClick() {
        binding.viewTerminateCalendarSelectButton.isEnabled = false
    }


    /**
     * showNow runs the fragment transaction at once, with the class name as the tag.
     */
    fun displayView(supportFragmentManager: FragmentManager) = this.apply {
        this.showNow(supportFragmentManager, TerminateDateDialogCV::class.java.name)
    }

    /**
     * Applies month display, the min and max bounds and position caching in one edit and commit.
     */
    fun commitView() = this.apply {
        binding.viewTerminateCalendarDatepickerView.state()
            .edit()
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .setMinimumDate(minimumDate)
            .setMaximumDate(maximumDate)
            .isCacheCalendarPositionEnabled(true)
            .commit()
    }

}
