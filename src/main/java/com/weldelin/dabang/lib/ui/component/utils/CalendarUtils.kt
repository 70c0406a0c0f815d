/*
 * Calendar helpers for a month grid, using the default locale. getMonthCalendar returns every date
 * from the Sunday on or before the month's first day to a Saturday after it, so the result covers
 * whole weeks. The month and day lists hold the Calendar constants that the name lookups accept.
 */
package com.weldelin.dabang.lib.ui.component.utils

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

object CalendarUtils {

    /**
     * month is 0-based, so values from monthNames index straight into the months array.
     */
    fun getMonthName(month: Int): String? = DateFormatSymbols().months[month]

    /**
     * shortWeekdays is indexed 1..7 with an empty slot 0, which matches the
     * Calendar.SUNDAY..SATURDAY values in dayNames.
     */
    fun getShortDayName(day: Int): String = DateFormatSymbols().shortWeekdays[day]

    fun getYear(calendar: Calendar) = calendar.get(Calendar.YEAR)

    fun getMonthCalendar(selected: Calendar): List<Date> {
        val year = selected.get(Calendar.YEAR)
        val month = selected.get(Calendar.MONTH)
        val nextMonth = month + 1

        val calendar1 = Calendar.getInstance()
        with(calendar1) {
            set(Calendar.MONTH, month)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, 1)
            // Reading time makes the calendar recompute its fields from the pending sets before
            // DAY_OF_WEEK is read.
            time
            while (get(Calendar.DAY_OF_WEEK) > Calendar.SUNDAY) {
                add(Calendar.DAY_OF_MONTH, -1)
            }
        }

        val calendar2 = Calendar.getInstance()
        with(calendar2) {
            set(Calendar.MONTH, nextMonth)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.DAY_OF_MONTH, -1)
            time
            while (get(Calendar.DAY_OF_WEEK) < Calendar.SATURDAY) {
                add(Calendar.DAY_OF_MONTH, 1)
            }

            // For June 2024, the start walks back from Saturday June 1 to Sunday May 26. The end
            // is June 29, already a Saturday and still in June with one day left, so it moves 7
            // days to July 6, giving 42 dates.
            if (get(Calendar.MONTH) == selected.get(Calendar.MONTH) && selected.getActualMaximum(Calendar.DAY_OF_MONTH) - get(
                    Calendar.DAY_OF_MONTH
                ) > 0
            ) {
                add(Calendar.DAY_OF_MONTH, dayNames.size)
            }
        }


        val datesInMonth = mutableListOf<Date>()
        // Both calendars carry the current time of day from getInstance, and each Date added is a
        // fresh copy.
        while (!calendar1.after(calendar2)) {
            datesInMonth.add(calendar1.time)
            calendar1.add(Calendar.DAY_OF_MONTH, 1)
        }
        return datesInMonth
    }

    private val monthNames = listOf(
        Calendar.JANUARY,
        Calendar.FEBRUARY,
        Calendar.MARCH,
        Calendar.APRIL,
        Calendar.MAY,
        Calendar.JUNE,
        Calendar.JULY,
        Calendar.AUGUST,
        Calendar.SEPTEMBER,
        Calendar.OCTOBER,
        Calendar.NOVEMBER,
        Calendar.DECEMBER,
    )

    private val dayNames = listOf(
        Calendar.SUNDAY,
        Calendar.MONDAY,
        Calendar.TUESDAY,
        Calendar.WEDNESDAY,
        Calendar.THURSDAY,
        Calendar.FRIDAY,
        Calendar.SATURDAY,
    )

    fun getListOfMonthsName() = monthNames

    fun getListOfDaysName() = dayNames
}
