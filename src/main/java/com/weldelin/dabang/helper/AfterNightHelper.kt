/*
 * Decides whether a night-time window applies to a chosen check-in date and, if so, whether the
 * current moment lies outside it. isNightValidationActive gates both checks: the flag must be true
 * and both bounds must be present. isShowWarning and getErrorMessage repeat the same steps. They
 * parse today's bounds and the selected date in WIB, stop unless the selected date is today, and
 * then compare the current time with startDate and endDate. One returns a Boolean and the other
 * returns the early or late message.
 */
package com.weldelin.dabang.helper

import com.weldelin.dabang.lib.core.library.FirebaseApplication
import java.util.Date

object AfterNightHelper {
    fun isNightValidationActive(
        isActive: Boolean?,
        startDate: Date?,
        endDate: Date?
    ): Boolean {
        return isActive == true && startDate != null && endDate != null
    }

    /**
     * Reformats a time such as "22:30:00" into "22.30". Any parse failure is printed and reported,
     * and an empty string is returned.
     */
    fun formattedTime(date: String?): String {
        return try {
            DateHelper.convertDateFormat(date, "HH:mm:ss", "HH.mm")
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            ""
        }
    }

    fun isShowWarning(
        isActive: Boolean?,
        startDate: Date?,
        endDate: Date?,
        selectedDate: String
    ): Boolean {
        if (!isNightValidationActive(isActive, startDate, endDate)) return false

        // Today's bounds run from 00:00:00 to 23:59:59, so only a check-in dated today goes on to
        // the time check. Any unparsable date returns false.
        val today = DateHelper.getTodayDateString(DateHelper.ARG_DATE_FORMAT_SERVER)
        val validStartDate =
            DateHelper.convertStringToDateWIB("$today 00:00:00") ?: return false
        val validEndDate =
            DateHelper.convertStringToDateWIB("$today 23:59:59") ?: return false
        val inputCheckInDate = DateHelper.convertStringToDateWIB("$selectedDate 00:00:00")
            ?: return false

        if (!DateHelper.isDateInRange(inputCheckInDate, validStartDate, validEndDate)) {
            return false
        }

        val dateNow = DateHelper.convertStringToDateWIB(
            DateHelper.getTodayDateString("yyyy-MM-dd HH:mm:ss")
        ) ?: return false

        // The warning shows when the current time is outside the window startDate to endDate.
        return !DateHelper.isDateInRange(dateNow, startDate, endDate)
    }

    fun getErrorMessage(
        isActive: Boolean?,
        startDate: Date?,
        endDate: Date?,
        selectedDate: String,
        errMinDate: String,
        errMaxDate: String
    ): String? {
        if (!isNightValidationActive(isActive, startDate, endDate)) return null

        val today = DateHelper.getTodayDateString(DateHelper.ARG_DATE_FORMAT_SERVER)
        val validStartDate =
            DateHelper.convertStringToDateWIB("$today 00:00:00") ?: return null
        val validEndDate =
            DateHelper.convertStringToDateWIB("$today 23:59:59") ?: return null
        val inputCheckInDate = DateHelper.convertStringToDateWIB("$selectedDate 00:00:00")
            ?: return null

        if (!DateHelper.isDateInRange(inputCheckInDate, validStartDate, validEndDate)) {
            return null
        }

        val dateNow = DateHelper.convertStringToDateWIB(
            DateHelper.getTodayDateString("yyyy-MM-dd HH:mm:ss")
        ) ?: return null

        return when {
            // Example: with a window of 18:00 to 23:00, a time of 17:00 gives errMinDate and a
            // time of 23:30 gives errMaxDate. The 0L fallbacks are never reached because
            // isNightValidationActive already required both dates.
            dateNow.time < (startDate?.time ?: 0L) -> errMinDate
            dateNow.time > (endDate?.time ?: 0L) -> errMaxDate
            else -> null
        }
    }
}
