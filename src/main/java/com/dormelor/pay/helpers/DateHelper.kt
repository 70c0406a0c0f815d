/*
 * Converts date strings between SimpleDateFormat patterns and measures elapsed time. Each
 * formatter is built on every call with defaultLocale unless a locale is passed. Input that does
 * not match the source pattern makes SimpleDateFormat throw ParseException.
 */
package com.dormelor.pay.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateHelper {


    /**
     * Mutable and shared: changing it alters month and day names in every later result of this
     * object.
     */
    var defaultLocale = Locale("id")
    const val FORMAT_MONTH: String = "MM"
    const val FORMAT_SIMPLE_MONTH_STRING: String = "MMM"
    const val FORMAT_FULL_MONTH_STRING: String = "MMMM"
    const val FORMAT_RECEIPT_DATE: String = "ddMMyyyy_HHmmss"
    fun convertDateFormat(dateString: String?, patternFrom: String = FORMAT_DATE_TIME_FULL, patternTo: String = DATE_FORMAT, currentLocale: Locale = defaultLocale): String {
        val sdfFrom = SimpleDateFormat(patternFrom, currentLocale)
        val sdfTo = SimpleDateFormat(patternTo, currentLocale)
        val cal = Calendar.getInstance()
        // Null or blank input returns an empty string instead of being parsed.
        if (dateString!=null&&dateString.isNotBlank()) {
            cal.time = sdfFrom.parse(dateString)
            return sdfTo.format(cal.time)
        }
        return ""
    }

    fun getFormattedDate(value: String?, formatFrom: String, formatTo: String): String {
        val sdfFrom = SimpleDateFormat(formatFrom, defaultLocale)
        val parseDate = sdfFrom.parse(value)
        val sdfTo = SimpleDateFormat(formatTo, defaultLocale)
        return sdfTo.format(parseDate)
    }

    /**
     * toHours truncates, so 23 hours 59 minutes counts as 23 and gives false for the default 24;
     * the default lastMillisTime of 0 measures from the epoch and gives true.
     */
    fun isAlreadyHoursPassed(hours: Long = 24, lastMillisTime: Long = 0): Boolean {
        val millisDiff = System.currentTimeMillis() - lastMillisTime
        return timeMillisIntoHours(millisDiff) >= hours
    }

    fun timeMillisIntoHours(millis: Long = 0): Long {
        return TimeUnit.MILLISECONDS.toHours(millis)
    }

    /**
     * Both sides are rendered in formatTo and compared as text, so the pattern sets the match:
     * with yyyy-MM-dd any time on the current day matches; null or blank input returns false.
     */
    fun todayIsTheDay(value: String?, formatFrom: String, formatTo: String): Boolean {
        if (value != null && value.isNotEmpty() && !value.isNullOrBlank()) {
            val parsedInput = getFormattedDate(value, formatFrom, formatTo)
            val timeStamp = SimpleDateFormat(formatTo, defaultLocale).format(Date())
            return parsedInput == timeStamp
        }
        return false
    }

    /**
     * Getters rather than constants, each returning its pattern on every read.
     */
    val FORMAT_DATE_TIME_FULL: String get() = "yyyy-MM-dd HH:mm"
    val DATE_TIME_FORMAT: String get() = "dd MMMM yyyy hh:mm"
    val ARG_DATE_FORMAT_SERVER: String get() = "yyyy-MM-dd"
    val DATE_FORMAT_MONTH_NAME: String get() = "dd MMM yyyy"
    val DATE_FORMAT: String get() = "dd MMMM yyyy"
    val DATE_FORMAT_ISO_MOENGAGE: String get() = "yyyy-MM-dd HH:mm:ss"
    val DAYS_DATE_FORMAT: String get() = "EEEE, dd MMMM yyyy"
    val DAYS_SIMPLE_DATE_FORMAT: String get() = "EEEE, dd MMM yyyy"
    val DAYS_SIMPLE_DATE_TIME_FORMAT: String get() = "EEEE, dd MMM yyyy, HH:mm"
    val TIME_FORMAT: String get() = "HH:mm"
    val FORMAT_DATE_ISO: String get() = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
}
