/*
 * Builds a countdown notice for a group chat nearing its expiry. The constructor reads the
 * execution date from ExpiredGroupModel and derives expiredTimestamp and reminderTimestamp.
 * setLastMessage must run before getExpiredMessage, because it sets warningTimestamp and endDate,
 * which that check reads. getExpiredMessage returns null unless both DateHelper comparisons match.
 * Otherwise it picks a localized string by the number of days left, loading the strings on first
 * use.
 */
package com.weldelin.dabang.feature.chat

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.lib.application.ApplicationProvider

class ExpirationGroupChat {

    private var expiredDate: String? = null
    private var endDate: String? = null

    /**
     * Zero means the fields are not yet computed, so generateDateExpired re-reads the model only
     * while this is zero or below.
     */
    private var expiredTimestamp: Long = 0L

    // Three days before the expiration date
    private var reminderTimestamp: Long = 0L

    // 150 days after the last message
    private var warningTimestamp: Long = 0L

    /**
     * A blank oneMonthMessage makes getExpiredMessage reload all three strings from resources.
     */
    var oneMonthMessage = ""
    var tomorrowMessage = ""
    var fewDaysMessage = ""

    /**
     * Fixed at construction, so an instance kept past midnight still compares against the day it
     * was created.
     */
    private val todayTimestamp = DateHelper.convertFormatToTimestamp(
        DateHelper.getTodayDate("dd-MM-yyyy"), "dd-MM-yyyy"
    )

    init {
        generateDateExpired()
    }

    fun generateDateExpired() {
        // A missing or blank model date leaves expiredTimestamp at zero, so a later call tries
        // again.
        if (expiredTimestamp <= 0) {
            expiredDate = ExpiredGroupModel.expiredChatExecutionDate?.trim() ?: ""
            if (expiredDate.isNullOrEmpty()) return
            expiredTimestamp = DateHelper.convertFormatToTimestamp(expiredDate, "dd-MM-yyyy")
            reminderTimestamp = DateHelper.convertFormatToTimestamp(
                DateHelper.calculateDate(expiredTimestamp, -3, "dd-MM-yyyy"), "dd-MM-yyyy"
            )
        }
    }

    fun getExpiredMessage(): String? {
        if (expiredDate.isNullOrEmpty()) return null
        val isReminderExpired =
            DateHelper.compareSimpleDateFormat(todayTimestamp, reminderTimestamp) == 2
        val isBeforeEndDate =
           DateHelper.compareSimpleDateFormat(warningTimestamp,todayTimestamp) == 1
        if (isReminderExpired && isBeforeEndDate) {
            val timestamp = DateHelper.convertFormatToTimestamp(endDate, "dd-MM-yyyy")
            // The +1 counts the end day itself: if calculateDiff returns 0, diffDays is 1 and
            // tomorrowMessage is returned.
            val diffDays = DateHelper.calculateDiff(timestamp, todayTimestamp) + 1
            if (diffDays <= 0) return null
            if (oneMonthMessage.isBlank()) {
                oneMonthMessage = ApplicationProvider.context.getString(R.string.msg_one_month_chat)
                tomorrowMessage = ApplicationProvider.context.getString(R.string.msg_tomorrow_chat)
                fewDaysMessage = ApplicationProvider.context.getString(R.string.msg_few_days_chat)
            }
            // Only 30 and 1 have fixed strings; any other positive count, such as 12, yields "12 "
            // followed by fewDaysMessage.
            if (diffDays == 30L) return oneMonthMessage
            if (diffDays == 1L) return tomorrowMessage
            return "${diffDays} $fewDaysMessage"
        }
        return null
    }

    /**
     * A null or zero timestamp leaves the earlier warningTimestamp and endDate in place. endDate
     * is stored as a dd-MM-yyyy string 180 days on, and getExpiredMessage parses it back.
     */
    fun setLastMessage(timeStamp: Long? = 0L) {
        timeStamp?.let {
            if (it == 0L) return
            DateHelper.convertTimestampToFormat(it, "dd-MM-yyyy")
            warningTimestamp = DateHelper.convertFormatToTimestamp(
                DateHelper.calculateDate(it, 150, "dd-MM-yyyy"),
                "dd-MM-yyyy"
            )
            endDate = DateHelper.calculateDate(it, 180, "dd-MM-yyyy")
        }
    }

}
