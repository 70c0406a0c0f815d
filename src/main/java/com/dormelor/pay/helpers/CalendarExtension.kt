package com.dormelor.pay.helpers

import java.util.Calendar

/**
 * True when the date of this calendar is earlier than today's date; the time of day is not
 * compared.
 */
val Calendar.isBeforeToday: Boolean
    get() {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return before(today)
    }
