/*
 * Converts between date strings, Calendar, Date, epoch timestamps and CalendarDay values, building
 * a new SimpleDateFormat on each call from the patterns declared at the top. Many methods read the
 * mutable ARG_DATE_FORMAT_SERVER and defaultLocale, so reassigning either one changes the server
 * pattern or locale for every later call that uses them; the other methods set their own locale or
 * time zone. Relative-time text is built by getTimeDifference, which gets a day count from
 * getDiffInDays and passes it to one of the sinceWithin* methods that pick a string resource. Some
 * parsers let ParseException escape, while others catch it, log it and return null or keep the
 * previous value.
 */
package com.weldelin.dabang.helper

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog
import com.weldelin.dabang.helper.extensions.getCurrentDate
import com.weldelin.dabang.helper.extensions.getCurrentMonth
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {

    /**
     * Prefix removed by convertDateFullToTimestamp before parsing, so a label such as "Member
     * sejak 05 January 2024" is read as "05 January 2024".
     */
    const val DATE_REPLACE_VALUE = "Member sejak "
    const val DAYS_IN_YEARS = 365
    const val DAYS_IN_MONTH = 30
    const val DAYS_IN_WEEK = 7
    const val TOMORROW_VALUE = 1
    const val WIB_REGION = "Asia/Jakarta"

    /**
     * Mutable: getDateFormatServer, convertDateServer, convertDateText, getCurrentDateFBTracker,
     * getNextThirtyDateFBTracker and getTodayWIBDateFromTime all read this pattern on each call.
     */
    var ARG_DATE_FORMAT_SERVER = "yyyy-MM-dd"
    /**
     * Mutable shared locale used by most parsers and formatters here, so month and day names
     * follow it; methods that pass Locale.ENGLISH or Locale.getDefault() ignore it.
     */
    var defaultLocale = Locale("id")
    const val FORMAT_HOURS = "H"
    const val FORMAT_DATE_DAY = "EEEE, dd MMMM yyyy"
    const val FORMAT_DATE_FULL = "dd MMMM yyyy"
    const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_TIME_STAMP = "yyyyMMdd_HHmmss"
    const val FORMAT_EXPIRED_DATE = "EEEE dd MMM yyyy, HH:mm"
    const val FORMAT_DATE_TIME_FULL= "yyyy-MM-dd HH:mm"
    const val FORMAT_DAY= "dd"
    const val FORMAT_YEAR= "yyyy"
    const val FORMAT_TIME = "HH:mm"
    const val FORMAT_MONTH = "MM"
    const val FORMAT_MONTH_STRING = "MMM"
    const val FORMAT_DATE_TIME_24_HOURS = "yyyy-MM-dd kk:mm:ss"
    const val FORMAT_MONTH_YEAR = "MMMM yyyy"
    const val FORMAT_SIMPLE_DATE = "dd MMM"
    const val FORMAT_SIMPLE_YEAR_MONTH = "yyyy-MM"
    const val FORMAT_SIMPLE_MONTH_YEAR = "MMM yyyy"
    const val FORMAT_DATE_ISO = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val FORMAT_DATE_ISO_MOENGAGE = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_CONVERT_DATE_ISO8601 = "dd MMM yyyy"
    const val FORMAT_CONVERT_DATE_ISO8601_WITH_COMMA = "dd MMM yyyy, HH:mm"

    /**
     * Creates a new Asia/Jakarta TimeZone on each access; nothing is cached.
     */
    @JvmStatic
    val localTimeZone: TimeZone
        get() = TimeZone.getTimeZone(WIB_REGION)

    fun convertDateForAPI(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale("id")).format(calendar.time)
    }

    fun convertDateForView(calendar: Calendar): String {
        return SimpleDateFormat(FORMAT_DATE_FULL, Locale("id")).format(calendar.time)
    }

    /**
     * Returns "" for a null or blank input; any other text that does not match patternFrom makes
     * parse throw ParseException to the caller.
     */
    fun convertDateFormat(dateString: String?, patternFrom: String = FORMAT_DATE_TIME_FULL,patternTo: String = FORMAT_DATE_FULL): String {
        val inputFormat = SimpleDateFormat(patternFrom, defaultLocale)
        val outputFormat = SimpleDateFormat(patternTo, defaultLocale)
        val calendar = Calendar.getInstance()

        if (dateString.isNullOrBlank()) {
            return ""
        }

        calendar.time = inputFormat.parse(dateString)
        return outputFormat.format(calendar.time)
    }

    /**
     * On a ParseException the stack trace is printed and the passed calendar keeps its previous
     * time, so the result is that earlier date formatted for view. A successful parse also mutates
     * the caller's calendar.
     */
    fun convertDateFromResponse(raw: String, calendar: Calendar): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale("id"))

        try {
            calendar.time = format.parse(raw)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return convertDateForView(calendar)
    }

    /**
     * Returns epoch milliseconds at local midnight of the parsed day; month names must be English
     * because the format uses Locale.ENGLISH.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateFullToTimestamp(stringDate: String): Long {
        return SimpleDateFormat(FORMAT_DATE_FULL, Locale.ENGLISH)
            .parse(stringDate.replace(DATE_REPLACE_VALUE,"")).time
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and drops the time, e.g. "2024-01-05 10:00:00" becomes "05
     * Januari 2024" with the Indonesian default locale.
     */
    fun convertDateMonthYear(value: String?): String {
        val serverDate = SimpleDateFormat(
            FORMAT_DATE_TIME,
            defaultLocale
        ).parse(value)
        return SimpleDateFormat(FORMAT_DATE_FULL, defaultLocale).format(serverDate)
    }

    @Throws(ParseException::class)
    fun convertDateServer(value: String?): String {
        return convertDateServer(value, CalendarBookingDialog.ARG_CALENDAR_FORMAT)
    }

    fun convertDateText(value: String?): String {
        return convertDateText(value, CalendarBookingDialog.ARG_CALENDAR_FORMAT)
    }

    /**
     * Parses with the device locale and time zone and returns epoch milliseconds; a mismatching
     * string throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertIsoDateToTimestamp(stringDate: String): Long {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stringDate).time
    }

    /**
     * The returned Calendar is in the device time zone; parse failures propagate as
     * ParseException.
     */
    fun convertStringToCalendar(value: String, pattern: String): Calendar {
        val serverDate = SimpleDateFormat(pattern, defaultLocale).parse(value)
        val calendar = Calendar.getInstance()
        calendar.time = serverDate
        return calendar
    }

    @SuppressLint("SimpleDateFormat")
    fun convertStringToDate(date: String): Date? {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            null
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun convertStringToDateSimple(date: String): Date? {
        return try {
            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            null
        }
    }

    /**
     * Same pattern as convertStringToDate, but the text is read as Asia/Jakarta wall-clock time,
     * so the resulting instant does not depend on the device zone.
     */
    fun convertStringToDateWIB(date: String): Date? {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).also { format ->
                format.timeZone = TimeZone.getTimeZone(WIB_REGION)
            }.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            null
        }
    }

    /**
     * Parses with the current ARG_DATE_FORMAT_SERVER; the time of day becomes midnight in the
     * device zone.
     */
    fun getCalendarDateServer(value: String): Calendar {
        val now = getDateFormatServer().parse(value)
        return Calendar.getInstance().also { it.time = now }
    }

    fun getCalendarDateTimeFull(value: String): Calendar {
        return convertStringToCalendar(value, FORMAT_DATE_TIME_FULL)
    }

    /**
     * month is 1-based on input and converted to Calendar's 0-based month; monthPlus is added
     * afterwards, so the default 0 yields the 0-based month CalendarDay.from receives here.
     */
    fun getCalendarDay(day: Int = 0, month: Int = 0, year: Int = 0, monthPlus: Int = 0): CalendarDay {
        val calendar = Calendar.getInstance();

        if (day > 0 && month > 0 && year > 0) {
            calendar.set(year, month - 1, day)
        } else {
            ApplicationProvider.forceCrash("Either day OR month OR year is < 1")
        }

        val datePlus = calendar.get(Calendar.MONTH) + monthPlus;

        return CalendarDay.from(calendar.get(Calendar.YEAR),datePlus, calendar.get(Calendar.DATE))
    }

    /**
     * Adds each positive offset to today in the order day, month, year; zero or negative arguments
     * are skipped. The month handed to CalendarDay.from stays 0-based, as Calendar returns it.
     */
    fun getCalendarDayWithPlus(day: Int = 0, month: Int = 0, year: Int = 0): CalendarDay {
        val calendar = Calendar.getInstance();

        if (day > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, day)
        }

        if (month > 0) {
            calendar.add(Calendar.MONTH, month)
        }

        if (year > 0) {
            calendar.add(Calendar.YEAR, year)
        }

        val datePlus = calendar.get(Calendar.MONTH);

        return CalendarDay.from(calendar.get(Calendar.YEAR),datePlus, calendar.get(Calendar.DATE))
    }

    fun getCurrentDateFBTracker(): String {
        var currentDate = ""
        val dateFormat = SimpleDateFormat(ARG_DATE_FORMAT_SERVER, defaultLocale)
        currentDate = dateFormat.format(Date())
        return currentDate
    }

    fun getCurrentDateISO8601(): String {
        var currentDate = ""
        val dateFormat = SimpleDateFormat("dd MMM yyyy", defaultLocale)
        currentDate = dateFormat.format(Date())
        return currentDate
    }

    fun getDateFormatServer(): SimpleDateFormat {
        return SimpleDateFormat(ARG_DATE_FORMAT_SERVER, defaultLocale)
    }



    /**
     * Selects tomorrow. The day is today plus one with no month check, and getCalendarDay relies
     * on the lenient Calendar.set to roll it over, e.g. 31 January becomes day 32 of month 1,
     * which normalizes to 1 February.
     */
    fun getDefaultSelectedDate(): CalendarDay {
        val date = (getTodayDateString("dd").toIntOrNull() ?: 0) + 1
        val month = getTodayDateString("MM").toIntOrNull() ?: 0
        val year = getTodayDateString("yyyy").toIntOrNull() ?: 0

        return getCalendarDay(date, month, year, 0)
    }

    @VisibleForTesting
    fun getDiffInDays(timestamp: Long): Long {

        // A 10-digit timestamp is taken as seconds
        val millis = if (timestamp.toString().length == 10) {
            // A 10-digit value such as 1700000000 is multiplied to 1700000000000 ms; any other
            // length is used as milliseconds unchanged.
            timestamp * 1000
        } else {
            timestamp
        }

        val now = getNowDate()
        val date = Date().also {
            it.time = millis
        }

        // Integer division truncates toward zero, so 47 hours ago gives 1, and a timestamp in the
        // future gives 0 or a negative count.
        return (now.time - date.time)/(1000*60*60*24)
    }

    @VisibleForTesting
    fun getNowDate(): Date {
        return Date()
    }

    fun getIndonesiaDateText(isoDate: String, format: String = FORMAT_DATE_FULL): String {
        val iso8601 = SimpleDateFormat(FORMAT_DATE_ISO, defaultLocale)

        // The Z pattern letter expects a numeric offset, so a trailing literal "Z" (UTC) is
        // rewritten, e.g. "2024-01-05T10:00:00.000Z" becomes "2024-01-05T10:00:00.000+0000" before
        // parsing.
        val time = iso8601.parse(isoDate.replace("Z\$".toRegex(), "+0000"))

        // The output is shown in the device time zone, so the same ISO instant can print a
        // different day on devices in different zones.
        val timeZone = TimeZone.getDefault()

        val dateFormat = SimpleDateFormat(format, defaultLocale)

        dateFormat.timeZone = timeZone

        return dateFormat.format(time)
    }

    /**
     * Maps both English and Indonesian three-letter abbreviations to the Indonesian full name;
     * matching ignores case, and any other input is returned unchanged.
     */
    fun getMonthFullNameInLocal(input:String):String {
        return when (input.lowercase(Locale.getDefault())) {
            "jan" -> "Januari"
            "feb" -> "Februari"
            "mar" -> "Maret"
            "apr" -> "April"
            "may" -> "Mei"
            "mei" -> "Mei"
            "jun" -> "Juni"
            "jul" -> "Juli"
            "agu" -> "Agustus"
            "aug" -> "Agustus"
            "sep" -> "September"
            "okt" -> "Oktober"
            "oct" -> "Oktober"
            "nov" -> "November"
            "dec" -> "Desember"
            "des" -> "Desember"
            else -> input
        }
    }

    fun getNextThirtyDateFBTracker(): String {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(ARG_DATE_FORMAT_SERVER, Locale.getDefault())
        calendar.add(Calendar.DATE, 30)
        return dateFormat.format(calendar.time).toString()
    }

    /**
     * Mutates and returns the same Calendar instance, moved forward seven days; callers that still
     * need the original date must pass a copy.
     */
    fun getNextWeekCalendar(currentCalendar: Calendar): Calendar {
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        currentCalendar.add(Calendar.DATE, DAYS_IN_WEEK)
        return currentCalendar
    }

    /**
     * Returns null for a missing timestamp or one that lies in the future (negative day count).
     */
    fun getTimeDifference(context: Context, timestamp: Long?): String? {

        if (timestamp == null) {
            return null
        }

        val days = getDiffInDays(timestamp)

        if (days < 0) {
            return null
        }

        // Worked cases: 13 days gives 13/7 = 1 week, 45 days gives 45/30 = 1 month, 400 days gives
        // 400/365 = 1 year.
        return when (days) {
            in 0L..6L -> sinceWithinDays(context, days)
            in 7L..29L -> sinceWithinWeeks(context, days)
            in 30L..364L -> sinceWithinMonths(context, days)
            else -> sinceWithinYears(context, days)
        }
    }

    /**
     * Formats now, or setupCalendar when one is given, with the shared defaultLocale and the
     * device zone.
     */
    fun getTodayDateString(format: String, setupCalendar: Calendar? = null): String {
        val dateFormat = SimpleDateFormat(format, defaultLocale)
        val calendar = setupCalendar ?: Calendar.getInstance()

        return dateFormat.format(calendar.time)
    }

    fun getTodayWIBDateFromTime(time: String?): Date? {
        if (time.isNullOrBlank()) {
            return null
        }

        // Today's date is taken in Jakarta time, so near midnight it does not follow the device zone.
        val currentDate = SimpleDateFormat(ARG_DATE_FORMAT_SERVER, defaultLocale)
            .apply { timeZone = TimeZone.getTimeZone(WIB_REGION) }.format(Date())

        // The combined string must match "yyyy-MM-dd HH:mm:ss", so time is expected as "HH:mm:ss",
        // e.g. "08:30:00"; a mismatch is caught and yields null.
        return convertStringToDateWIB("$currentDate $time")
    }

    /**
     * Takes milliseconds. It returns true when at least 86400 seconds (24 hours) have passed since
     * the timestamp, and also when the timestamp is now or in the future (difference of zero or
     * less).
     */
    fun is24HoursReminder(timestamp: Long): Boolean {
        val date = Date().also {
            it.time = timestamp
        }

        val diffInSeconds = System.currentTimeMillis()/1000 - date.time/1000
        return if (diffInSeconds >= 86400 || diffInSeconds <= 0) {
            true
        } else false
    }

    fun isAfterNow(dateInput: Date): Boolean {
        val dateNow = getNowDate()
        return dateNow.after(dateInput)
    }

    /**
     * Both sides are truncated to the day in the device zone, so this is true only when dateString
     * is strictly before today; today itself gives false. Null or unparseable input throws.
     */
    fun isAfterPlusDay(dateString: String?): Boolean {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString);
        val nowDateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val nowDate = formatDate.parse(nowDateString)

        return nowDate.after(date)
    }

    /**
     * Expects "dd-MM-yyyy"; input with fewer than three dash-separated parts returns false, and
     * non-numeric parts throw NumberFormatException.
     */
    fun isBeforeOneWeekEvent(lastCalendar: String): Boolean {
        val datePart = lastCalendar.split("-")
        if(datePart.size > 2) {
            val day = datePart[0]
            val month = datePart[1]
            val year = datePart[2]
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year.toInt())
            calendar.set(Calendar.MONTH, month.toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day.toInt())
            val nextDateCalendar = getNextWeekCalendar(calendar)
            val nextDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(nextDateCalendar.time).toString()
            val nextDateParts = nextDate.split("-")
            val nextDay = nextDateParts[0].toInt()
            // Worked case: "28-01-2024" plus seven days is "04-02-2024", so nextDay is 4 and
            // nextMonth is 2 + 2024*12. On 30 January the current month index is one lower and 30
            // > 4, so the result is true.
            val nextMonth =  nextDateParts[1].toInt() + nextDateParts[2].toInt() * 12
            val currentDay =  getCurrentDate()?.toInt() ?: 0
            val currentMonth =  (getCurrentMonth()?.toInt() ?: 0) + Calendar.getInstance().get(Calendar.YEAR) * 12
            // Compares day and month counted together with the year; true when today falls
            // before the date a week after lastCalendar, including the case where that date falls
            // in the next month.
            return (currentMonth == nextMonth &&  currentDay < nextDay) || (currentMonth < nextMonth && currentDay > nextDay)
        }
        return false
    }

    /**
     * Both bounds are inclusive, so a date equal to startDate or endDate counts as in range.
     */
    fun isDateInRange(date: Date, startDate: Date?, endDate: Date?): Boolean {
        // A null startDate is treated as epoch 0 and a null endDate as open-ended.
        return (startDate?.time ?: 0) <= date.time && date.time <= (endDate?.time ?: Long.MAX_VALUE)
    }

    /**
     * Expects days from 0 to 6, as getTimeDifference passes them; 0 maps to today, 1 to yesterday,
     * and other values fill the days-ago format.
     */
    @VisibleForTesting
    fun sinceWithinDays(context: Context, days: Long): String {
        return when (days) {
            0L -> context.getString(R.string.title_today)
            1L -> context.getString(com.weldelin.dabang.feature.base.R.string.title_yesterday)
            else -> context.getString(R.string.title_days_ago_format, days)
        }
    }

    @VisibleForTesting
    fun sinceWithinMonths(context: Context, days: Long): String {
        return context.getString(R.string.title_months_ago_format, days/DAYS_IN_MONTH)
    }

    @VisibleForTesting
    fun sinceWithinWeeks(context: Context, days: Long): String {
        return context.getString(R.string.title_weeks_ago_format, days/DAYS_IN_WEEK)
    }

    @VisibleForTesting
    fun sinceWithinYears(context: Context, days: Long): String {
        return context.getString(R.string.title_years_ago_format, days/ DAYS_IN_YEARS)
    }

    /**
     * Reparses value with formatFrom and re-emits it in ARG_DATE_FORMAT_SERVER; a null or
     * mismatching value throws ParseException.
     */
    @Throws(ParseException::class)
    fun convertDateServer(value: String?, formatFrom: String): String {
        val dateView = SimpleDateFormat(formatFrom, defaultLocale).parse(value)
        return getDateFormatServer().format(dateView)
    }

    /**
     * Server date to a short summary such as "05 Jan 2024" (day, short month, year), or "" when
     * there is no date.
     */
    fun convertDateTextSummary(value: String?): String {
        return convertDateText(value, FORMAT_CONVERT_DATE_ISO8601)
    }

    /**
     * Input must match ARG_DATE_FORMAT_SERVER; null or empty returns "", but other non-matching
     * text throws ParseException.
     */
    fun convertDateText(value: String?, formatTo: String): String {
        return if (value!= null && value.isNotEmpty()){
            val dateServer = SimpleDateFormat(ARG_DATE_FORMAT_SERVER, defaultLocale).parse(value)
            SimpleDateFormat(formatTo, defaultLocale).format(dateServer)
        } else {
            ""
        }
    }


}
