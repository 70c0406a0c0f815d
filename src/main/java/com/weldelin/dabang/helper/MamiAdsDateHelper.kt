/*
 * Clears the stored mamiads-purchase visit timestamp in DormeLorSession unless it falls on today's
 * date, so a visit from an earlier day resets to 0.
 */
package com.weldelin.dabang.helper

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import java.util.Calendar

object MamiAdsDateHelper {
    fun checkUpdateVisitedMamiAdsPurchase() {
        if (!isSameDate(DormeLorSession.timestampVisitMamiadsPurchase)){
            DormeLorSession.timestampVisitMamiadsPurchase = 0
        }
    }

    /**
     * Compares day, month and year in the device's default time zone. The reset value 0 falls in
     * 1970 and so never matches today.
     */
    fun isSameDate(someDate: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = someDate
        val today = Calendar.getInstance()

        val sameDay = calendar1[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]
        val sameMonth = calendar1[Calendar.MONTH] == today[Calendar.MONTH]
        val sameYear = calendar1[Calendar.YEAR] == today[Calendar.YEAR]

        return sameDay && sameMonth && sameYear
    }


}
