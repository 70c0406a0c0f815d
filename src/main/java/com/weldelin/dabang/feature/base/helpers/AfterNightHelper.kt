/*
 * Decides, for a booking whose selected date is today, whether the current time falls outside an
 * active start/end window. getErrorMessage and isShowWarning run the same steps: require an active
 * flag with both bounds, check the selected date is today, then compare the current time with the
 * window. A failed date conversion ends either check with no error or no warning. The other
 * helpers format a time string and parse the window's messages from JSON, with a fallback on
 * failure.
 */
package com.weldelin.dabang.feature.base.helpers

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.models.AfterNightBookingValidationMessageModel
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

object AfterNightHelper {
    /**
     * Rewrites a time from the HH:mm:ss pattern to HH.mm, so "22:30:00" becomes "22.30". On any
     * exception it prints and records the exception and returns an empty string instead of
     * throwing.
     */
    fun formattedTime(date: String?): String{
        return try {
            DateHelper.convertDateFormat(date, "HH:mm:ss", "HH.mm")
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            ""
        }
    }

    fun getErrorMessage(
        isActive: Boolean?,
        startDate: Date?,
        endDate: Date?,
        selectedDate: String,
        errMinDate: String,
        errMaxDate: String
    ): String? {
        // A null result means no message: validation is inactive, a bound is missing, or a later
        // conversion fails.
        if (!isNightValidationActive(isActive, startDate, endDate)) return null

        val todayDate = DateHelper.getTodayDateString("yyyy-MM-dd")

        val todayStartDateTime =
            DateHelper.convertStringToDateWIB("$todayDate 00:00:00")
                ?: return null

        val todayEndDateTime =
            DateHelper.convertStringToDateWIB("$todayDate 23:59:59")
                ?: return null

        val at0000date =
            DateHelper.convertStringToDateWIB("$selectedDate 00:00:00")
                ?: return null

        // The selected day's midnight must lie between today's first and last second. For example,
        // tomorrow's 00:00:00 is after today's 23:59:59, so the check ends here.
        if (!DateHelper.isDateInRange(at0000date, todayStartDateTime, todayEndDateTime)) {
            // for show info validation, we need to check if user choose start date not equal today date or not
            return null
        }

        val now =
            DateHelper.convertStringToDateWIB(
                DateHelper.getTodayDateString("yyyy-MM-dd HH:mm:ss")
            ) ?: return null

        // startDate and endDate are full timestamps, not times of day. With startDate today at
        // 22:00 and now at 21:00, errMinDate is returned; a time past endDate gives errMaxDate.
        if (now.time < (startDate?.time ?: 0L)){
            return errMinDate
        }

        if (now.time > (endDate?.time ?: 0L)){
            return errMaxDate
        }

        return null
    }

    @VisibleForTesting
    fun isNightValidationActive(
        isActive: Boolean?,
        startDate: Date?,
        endDate: Date?
    ): Boolean {
        return isActive == true && startDate != null && endDate != null
    }

    fun isShowWarning(isActive: Boolean?, startDate: Date?, endDate: Date?, selectedDate: String): Boolean {
        if (!isNightValidationActive(isActive, startDate, endDate)) return false

        val todayDate = DateHelper.getTodayDateString("yyyy-MM-dd")

        val todayStartDateTime =
            DateHelper.convertStringToDateWIB("$todayDate 00:00:00")
                ?: return false

        val todayEndDateTime =
            DateHelper.convertStringToDateWIB("$todayDate 23:59:59")
                ?: return false

        val at0000date =
            DateHelper.convertStringToDateWIB("$selectedDate 00:00:00")
                ?: return false

        if (!DateHelper.isDateInRange(at0000date, todayStartDateTime, todayEndDateTime)) {
            // for show info validation, we need to check if user choose start date not equal today date or not
            return false
        }

        val now =
            DateHelper.convertStringToDateWIB(
                DateHelper.getTodayDateString("yyyy-MM-dd HH:mm:ss")
            ) ?: return false

        // Warns exactly when now is outside the window, but unlike getErrorMessage it does not say
        // which side.
        if (!DateHelper.isDateInRange(now, startDate, endDate)){
            return true
        }

        return false
    }

    /**
     * A parse exception is sent to Crashlytics and replaced by a default-constructed model, so
     * malformed JSON does not throw to the caller.
     */
    fun parseJsonRemoteConfigAfterNight(raw: String): AfterNightBookingValidationMessageModel {
        return try {
            GSONManager.fromJson(
                raw,
                AfterNightBookingValidationMessageModel::class.java
            )
        } catch (es: Exception) {
            FirebaseCrashlytics.getInstance().recordException(es)
            AfterNightBookingValidationMessageModel()
        }
    }

}
