/*
 * Converts dates and times between text patterns, epoch milliseconds, Date, Calendar and
 * CalendarDay, and builds relative-time labels for chat and waiting-list screens. Each method
 * creates its own SimpleDateFormat, so the object keeps no mutable state between calls. Time zones
 * follow one of three routes: the device default when none is set, Asia/Jakarta in the WIB methods
 * and tracker helpers, or explicit zone IDs passed to the seven-argument convertDateFormat and to
 * fromMillis, which the tracker extensions call. Failure handling differs by method: some return
 * "", "-", null or 0, some fall back to the current time, and some let ParseException reach the
 * caller, with several also reporting to FirebaseApplication.recordException.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.convertStringtoDate
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {

    const val FORMAT_ALL_TIME = "HH:mm:ss"
    /**
     * Lowercase hh is the 12-hour clock (01 to 12) with no AM/PM marker, so 13:05 and 01:05 both
     * print as 01:05, unlike HH in the other time patterns.
     */
    const val FORMAT_TIME = "hh:mm"
    const val FORMAT_BILLING = "MMMM yyyy"
    const val FORMAT_DATE_FULL = "dd MMMM yyyy"
    const val FORMAT_DATE_TIME = "dd MMM yyyy HH:mm"
    const val FORMAT_DATE_TIME_FULL = "yyyy-MM-dd HH:mm"
    const val FORMAT_LOCAL_TIME = "HH:mm"
    const val FORMAT_SIMPLE_DATE_WITH_COMMA = "dd MMM, HH:mm"
    const val FORMAT_DATE_TIME_BACK_SLASH = "dd/MM/yyyy"  //for short format dd/MM/yyyy
    const val FORMAT_CONVERT_DATE_ISO8601 = "dd MMM yyyy"
    const val FORMAT_DAY_DATE = "EEEE, dd MMMM yyyy"
    const val FORMAT_DATE_TIME_FULL_WITH_COMMA = "d MMMM yyyy, HH:mm"
    const val FORMAT_DAY_MONTH = "dd MMMM"
    const val SIMPLE_FORMAT_DAY_MONTH = "d MMMM"
    const val FORMAT_DAY_MONTH_PARTIAL = "dd MMM"
    const val DATE_FORMAT_MONTH_NAME = "dd MMM yyyy"
    const val FORMAT_DD_MMM_YY = "dd MMM yy"
    const val SIMPLE_FORMAT_DATE_FULL = "d MMMM yyyy"
    const val FORMAT_SIMPLE_MONTH_DAY = "d MMM"
    const val FORMAT_DATE_SIMPLE_DAY = "EEEE, dd MMM yyyy"
    const val FORMAT_DAY_DATE_TIME = "EEEE, dd MMM yyyy HH:mm"
    /**
     * Uses a dot as the separator, so 14:05 prints as 14.05.
     */
    const val FORMAT_NEW_TIME = "HH.mm"
    const val FORMAT_DATE_ISO8601_SINGLE_DAY = "d MMM yyyy"

    /**
     * The literal T separates date and time, and the pattern carries no zone, so the parsing
     * formatter's time zone decides which instant the text means.
     */
    const val FORMAT_DATE_ISO = "yyyy-MM-dd'T'HH:mm:ss"
    const val ARG_DATE_FORMAT_SERVER = "yyyy-MM-dd"

    /**
     * Format of the dates that the booking form submits: the server date format.
     */
    const val FORMAT_DATE_TO_SUBMIT = ARG_DATE_FORMAT_SERVER

    const val FORMAT_DATE_ISO_MOENGAGE = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_DATE_ISO_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

    /**
     * These are fixed second counts that compare against diffSeconds in dateChatList, whose
     * thresholds run minute, hour, day, month, year.
     */
    const val SECONDS_IN_ONE_MINUTE = 60
    const val SECONDS_IN_ONE_HOUR = SECONDS_IN_ONE_MINUTE * 60
    const val SECONDS_IN_ONE_DAY = SECONDS_IN_ONE_HOUR * 24
    /**
     * A month is a flat 30 days, so SECONDS_IN_ONE_MONTH is 2,592,000 and SECONDS_IN_ONE_YEAR is
     * 31,104,000 (360 days), not calendar lengths.
     */
    const val SECONDS_IN_ONE_MONTH = SECONDS_IN_ONE_DAY * 30
    const val SECONDS_IN_ONE_YEAR = SECONDS_IN_ONE_MONTH * 12
    /**
     * The value is 86,400 (24 × 60 × 60).
     */
    const val CONST_ONE_DAY_IN_MILLS = 24 * 60 * 60;

    /**
     * Built from the language code "id" alone, with no country. Many formatters here use it, so
     * month and weekday names come out in that language.
     */
    private val indonesianLocale = Locale("id")

    /**
     * Parser of the server's date format (yyyy-MM-dd); a new one on each read, as SimpleDateFormat
     * is not thread-safe.
     */
    val dateFormatServer: DateFormat
        get() = SimpleDateFormat(ARG_DATE_FORMAT_SERVER, indonesianLocale)

    /**
     * Return codes of compareSimpleDateFormat, which gives the first day's position relative to
     * the second day.
     */
    const val DATE_IS_BEFORE = 1

    const val DATE_IS_AFTER = 2

    const val DATE_IS_SAME = 3

    /**
     * The time part is detected only by the presence of both a space and a colon in the trimmed
     * text. A null input falls through the safe calls to null, and null == true is false.
     */
    @JvmStatic
    /** True when a server date-time ("yyyy-MM-dd HH:mm...") carries a time part, not only a date. */
    fun check(dateTime: String?): Boolean = dateTime?.trim()?.let { it.contains(' ') && it.contains(':') } == true

    /** True when the server date-time's date is today (the context's clock, the device's). */
    @Suppress("UNUSED_PARAMETER")
    fun isNow(context: Context, dateTime: String?): Boolean =
        dateTime?.trim()?.take(10) == getTodayDate("yyyy-MM-dd")

    /**
     * Formats the current instant in the device's default time zone. isNow relies on this output
     * with the "yyyy-MM-dd" pattern.
     */
    fun getTodayDate(format: String): String {
        return SimpleDateFormat(format, indonesianLocale).format(Date())
    }

    /**
     * last online time text for the chat list
     */
    @JvmStatic
    fun dateChatList(context: Context, timestamp: Long): String {
        // When timestamp lies in the future this is negative, which satisfies the diffMillis <
        // 1000 branch and yields the "recently" text.
        val diffMillis = Calendar.getInstance().timeInMillis - timestamp
        val diffSeconds = diffMillis / 1000
        // Branches are tried in order and each quotient truncates. For example, a timestamp 90
        // minutes old gives diffSeconds 5,400, which is not under 3,600 but is under 86,400, so
        // the hours text shows 5400 / 3600 = 1.
        return when {
            // Zero is checked first as a sentinel, so it never reaches the difference branches.
            timestamp == 0L -> context.getString(R.string.base_dormelor_title_is_online)
            diffMillis < 1000 -> context.getString(R.string.base_dormelor_title_online_recently)
            diffSeconds < SECONDS_IN_ONE_MINUTE -> context.getString(
                R.string.base_dormelor_title_online_n_secs_ago,
                diffSeconds.toString()
            )
            diffSeconds < SECONDS_IN_ONE_HOUR -> context.getString(
                R.string.base_dormelor_title_online_n_mins_ago,
                (diffSeconds / SECONDS_IN_ONE_MINUTE).toString()
            )
            diffSeconds < SECONDS_IN_ONE_DAY -> context.getString(
                R.string.base_dormelor_title_online_n_hours_ago,
                (diffSeconds / SECONDS_IN_ONE_HOUR).toString()
            )
            diffSeconds < SECONDS_IN_ONE_MONTH -> context.getString(
                R.string.base_dormelor_title_online_n_days_ago,
                (diffSeconds / SECONDS_IN_ONE_DAY).toString()
            )
            diffSeconds < SECONDS_IN_ONE_YEAR -> context.getString(
                R.string.base_dormelor_title_online_n_months_ago,
                (diffSeconds / SECONDS_IN_ONE_MONTH).toString()
            )
            else -> context.getString(
                R.string.base_dormelor_title_online_n_years_ago,
                (diffSeconds / SECONDS_IN_ONE_YEAR).toString()
            )
        }
    }

    /**
     * Both formatters use the device default zone, so the wall-clock fields carry over unchanged
     * and only the layout changes. Null or blank input returns "", and any parse failure prints
     * the stack trace and also returns "".
     */
    fun convertDateFormat(dateString: String?, patternFrom: String, patternTo: String): String {
        val formatFrom = SimpleDateFormat(patternFrom, indonesianLocale)
        val formatTo = SimpleDateFormat(patternTo, indonesianLocale)
        val calendar = Calendar.getInstance()
        try {
            return if (dateString.isNullOrBlank()) {
                ""
            } else {
                // The parse either returns a date or throws, and the catch below turns a throw
                // into "".
                calendar.time = formatFrom.parse(dateString)!!
                formatTo.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * The text is parsed and formatted in the same device zone, so the output shows the input's
     * wall clock moved forward by 7 hours. For example, 23:30 becomes 06:30, and a date field in
     * patternTo then advances by one day.
     */
    fun convertUtcToWib(dateString: String?, patternFrom: String, patternTo: String): String {
        val formatFrom = SimpleDateFormat(patternFrom, indonesianLocale)
        val formatTo = SimpleDateFormat(patternTo, indonesianLocale)
        val calendar = Calendar.getInstance()
        try {
            return if (dateString.isNullOrBlank()) {
                ""
            } else {
                calendar.time = formatFrom.parse(dateString)!!
                calendar.add(Calendar.HOUR, 7)
                formatTo.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Both formatters are pinned to Asia/Jakarta, so the result does not depend on the device
     * zone. The text's wall clock passes through unchanged.
     */
    fun convertDateFormatWIB(
        dateString: String?,
        patternFrom: String,
        patternTo: String
    ): String {
        val formatFrom = SimpleDateFormat(patternFrom, indonesianLocale)
        formatFrom.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        val formatTo = SimpleDateFormat(patternTo, indonesianLocale)
        formatTo.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        val calendar = Calendar.getInstance()
        try {
            return if (dateString.isNullOrBlank()) {
                ""
            } else {
                calendar.time = formatFrom.parse(dateString)!!
                formatTo.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * TimeZone.getTimeZone is looked up again on every read. getTodayDateWIB and
     * getTodayWIBDateFromTime use it.
     */
    @JvmStatic
    val wibTimeZone: TimeZone
        get() = TimeZone.getTimeZone("Asia/Jakarta")


    /**
     * Returns whole days from now until the parsed moment, truncated. For example, a target 36
     * hours ahead gives 129,600 s / 86,400 = 1. Blank input, a moment not in the future, or a
     * ParseException each return null.
     */
    fun convertToDayOfMonth(dateString: String?, patternFrom: String): Int? {
        try {
            if (dateString.isNullOrBlank()) return null
            val formatFrom = SimpleDateFormat(patternFrom, indonesianLocale)
            val nowTime = Calendar.getInstance().timeInMillis
            val futureTime = formatFrom.parse(dateString)?.time
            return if (futureTime != null) {
                val dayRemain = (futureTime - nowTime) / 1000
                if (dayRemain > 0) {
                    return (dayRemain / (60 * 60 * 24)).toInt()
                } else null
            } else null
        } catch (e: ParseException) {
            return null
        }
    }

    /**
     * Reads value with FORMAT_DAY_DATE (weekday, day, full month name, year in the "id" locale)
     * and rewrites it in the server's yyyy-MM-dd form. A ParseException propagates to the caller.
     */
    @Throws(ParseException::class)
    fun convertDateServer(value: String?): String {
        return convertDateServer(value, FORMAT_DAY_DATE)
    }

    /**
     * Null or empty input returns "", while unparseable text throws from parse. The input must
     * match "yyyy-MM-dd HH:mm:ss" exactly in field order.
     */
    fun convertDateTextMamipoint(value: String?, formatTo: String): String {
        if (value == null || value.isEmpty()) return ""
        val formatFrom = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", indonesianLocale)
        val date = formatFrom.parse(value)
        // Switches the same instance to the output pattern, keeping its locale and device zone for
        // formatting.
        formatFrom.applyPattern(formatTo)
        return formatFrom.format(date)
    }

    /**
     * Same flow as convertDateTextMamipoint, but the input is date-only, so the formatted time
     * fields read 00:00.
     */
    fun convertDateText(value: String?, formatTo: String): String {
        if (value == null || value.isEmpty()) return ""
        val formatFrom = SimpleDateFormat("yyyy-MM-dd", indonesianLocale)
        val date = formatFrom.parse(value)
        formatFrom.applyPattern(formatTo)
        return formatFrom.format(date)
    }

    /**
     * Empty input returns "-". Text that does not match FORMAT_DATE_ISO_MOENGAGE throws from parse
     * rather than returning "-".
     */
    fun convertDateWithTimeComma(value: String): String {
        if (value.isEmpty()) return "-"
        val formatFrom = SimpleDateFormat(FORMAT_DATE_ISO_MOENGAGE, indonesianLocale)
        val formatTo = SimpleDateFormat(FORMAT_SIMPLE_DATE_WITH_COMMA, indonesianLocale)
        val date = formatFrom.parse(value)
        val result = date?.let { formatTo.format(date) } ?: "-"
        return result
    }

    /**
     * Parses with the caller's pattern in the device zone, then formats through
     * getDateFormatServer, which yields yyyy-MM-dd.
     */
    @Throws(ParseException::class)
    fun convertDateServer(value: String?, formatFrom: String): String {
        val simpleDateFormat = SimpleDateFormat(formatFrom, indonesianLocale)
        val date = simpleDateFormat.parse(value)
        return getDateFormatServer().format(date)
    }

    /**
     * Produces the same result as getTodayDate(ARG_DATE_FORMAT_SERVER): today's date in the device
     * zone.
     */
    fun getCurrentDateFBTracker(): String {
        return SimpleDateFormat(ARG_DATE_FORMAT_SERVER, indonesianLocale).format(Date())
    }

    /**
     * Tracker Specific
     */
    fun String?.fromDateTimeServer(patternFrom: String, patternTo: String): String? {
        // Reads the text as Jakarta time with US month and day names, then writes it in the
        // device's zone and locale. For example, 10:00 read here shows as 03:00 on a device set to
        // UTC. Blank input or a parse failure gives null.
        val timeZoneFrom = "Asia/Jakarta"
        val timeZoneTo = TimeZone.getDefault().id
        val localeFrom = Locale.US
        val localeTo = Locale.getDefault()
        return convertDateFormat(
            source = this,
            patternFrom = patternFrom,
            patternTo = patternTo,
            timeZoneFrom = timeZoneFrom,
            timeZoneTo = timeZoneTo,
            localeFrom = localeFrom,
            localeTo = localeTo
        )
    }

    /**
     * Formats an epoch value in the named zone and locale. Any exception, such as an invalid
     * pattern, is reported to FirebaseApplication.recordException and gives null.
     * TimeZone.getTimeZone falls back to GMT for an unknown ID instead of throwing.
     */
    @VisibleForTesting
    fun fromMillis(
        source: Long,
        patternTo: String,
        timeZoneTo: String,
        localeTo: Locale
    ): String? {
        return try {
            val dateFormat = SimpleDateFormat(patternTo, localeTo)
            val timeZoneBaseTo = TimeZone.getTimeZone(timeZoneTo)
            dateFormat.timeZone = timeZoneBaseTo
            dateFormat.format(Date(source))
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            null
        }
    }

    /**
     * Blank input returns null before any formatter is built. Parsing uses timeZoneFrom and
     * localeFrom and formatting uses timeZoneTo and localeTo, so when the two zones are equal only
     * the layout changes. Exceptions thrown during parsing or formatting are reported and give
     * null.
     */
    @VisibleForTesting
    fun convertDateFormat(
        source: String?,
        patternFrom: String,
        patternTo: String,
        timeZoneFrom: String,
        timeZoneTo: String,
        localeFrom: Locale,
        localeTo: Locale,
    ): String? {
        if (source.isNullOrBlank()) return null
        val dateFormatFrom = SimpleDateFormat(patternFrom, localeFrom)
        val timeZoneBaseFrom = TimeZone.getTimeZone(timeZoneFrom)
        dateFormatFrom.timeZone = timeZoneBaseFrom
        val dateFormatTo = SimpleDateFormat(patternTo, localeTo)
        val timeZoneBaseTo = TimeZone.getTimeZone(timeZoneTo)
        dateFormatTo.timeZone = timeZoneBaseTo
        try {
            val date = dateFormatFrom.parse(source)
            return date?.let { d -> dateFormatTo.format(d) }
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            return null
        }
    }

    fun isDateInRange(date: Date, startDate: Date?, endDate: Date?): Boolean {
        val start = startDate?.time ?: 0
        // A null startDate becomes 0 (the epoch) and a null endDate leaves the range open-ended.
        // When start is greater than end the range is empty and the result is false.
        val end = endDate?.time ?: Long.MAX_VALUE
        // Both ends are inclusive, so a date exactly equal to startDate or endDate counts as in
        // range.
        return date.time in start..end
    }

    fun dateToString(date: Date, format: String, locale: Locale): String {
        return SimpleDateFormat(format, locale).format(date)
    }

    /**
     * waiting list specific , value as yyyy-MM-dd
     */
    fun getFormattedWaitingListDateForNotification(requestDate: String): String {
        // Parsing uses the device locale and zone, so the result is midnight of that day in the
        // device zone. The output uses Locale("id", "ID") with short month names. A ParseException
        // on malformed text propagates, and only a null parse result returns "".
        val requestDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(requestDate)
            ?: return ""
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale("id", "ID"))
        return outputFormat.format(requestDate)
    }

    /**
     * waiting list specific , value as yyyy-MM-dd
     */
    fun getFormattedWaitingListDate(requestDate: String): String {
        val requestDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(requestDate)
            ?: return ""
        val currentDateCalendar = Calendar.getInstance()
        val requestDateCalendar = Calendar.getInstance().apply {
            time = requestDate
        }
        // Whole days elapsed from local midnight of the request date until now, truncated. For
        // example, a request from yesterday checked at 09:00 today gives 33 hours, so daysDiff is
        // 1 ("Kemarin"). A request from today always gives 0.
        val daysDiff =
            ((currentDateCalendar.timeInMillis - requestDateCalendar.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
        // Eight or more days, and negative values from future dates, fall to the else branch,
        // which prints the full date.
        return when (daysDiff) {
            0 -> "Diajukan Hari Ini"
            1 -> "Diajukan Kemarin"
            in 2..7 -> "Diajukan $daysDiff hari lalu"
            else -> {
                "Diajukan ${SimpleDateFormat(DATE_FORMAT_MONTH_NAME, Locale("id", "ID")).format(requestDate)}"
            }
        }
    }

    /**
     * DateFormat.format accepts a Long as epoch milliseconds, and the result is rendered in the
     * device zone.
     */
    @JvmStatic
    fun convertTimestampToFormat(timestamp: Long, format: String): String? {
        val dateFormat = SimpleDateFormat(format, indonesianLocale)
        return dateFormat.format(timestamp)
    }

    fun calculateAgeLowApi(birthDate: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", indonesianLocale)
        val theDate = sdf.parse(birthDate) ?: return 0

        val birthDay = Calendar.getInstance().apply {
            time = theDate
        }

        val today = Calendar.getInstance()

        // This starts as the plain year difference, and the check below may lower it by one.
        var age = today.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR)

        // Compares month and then day of month, so the age goes up on the birthday itself. An
        // unparseable date throws ParseException; a null parse result returns 0.
        if (today.get(Calendar.MONTH) < birthDay.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birthDay.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }

        return age
    }

    fun calculateDiff(firstTimeMillis: Long, secondTimeMillis: Long): Long {
        try {
            // TimeUnit.convert truncates toward zero, so 47 hours gives 1 and −25 hours gives −1.
            // The order of arguments sets the sign: a later first value yields a positive count.
            return TimeUnit.DAYS.convert(firstTimeMillis - secondTimeMillis, TimeUnit.MILLISECONDS)
        } catch (e: ParseException) {
            FirebaseApplication.recordException(Throwable("Failed to calculateDiff ${e.printStackTrace()}"))
        }
        return 0
    }

    fun compareSimpleDateFormat(firstTimeMillis: Long, secondTimeMillis: Long): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", indonesianLocale)
        // Formatting to yyyy-MM-dd and parsing back drops the time of day in the device zone. Two
        // moments on the same calendar day, such as 01:00 and 23:00, therefore compare as
        // DATE_IS_SAME.
        val fir = convertTimestampToFormat(firstTimeMillis, "yyyy-MM-dd")
        val sec = convertTimestampToFormat(secondTimeMillis, "yyyy-MM-dd")
        if (fir != null && sec != null) {
            val date = sdf.parse(fir)
            val otherDate = sdf.parse(sec)
            // A first day later than the second maps to DATE_IS_AFTER and an earlier one to
            // DATE_IS_BEFORE. Equal days, or a null parse, give DATE_IS_SAME.
            return when (date?.compareTo(otherDate)) {
                1 -> DATE_IS_AFTER
                -1 -> DATE_IS_BEFORE
                else -> return DATE_IS_SAME
            }
        }
        return DATE_IS_SAME
    }

    /**
     * Uses the device locale and zone, unlike getTodayDate, which uses the "id" locale.
     */
    fun getCurrentDate(pattern: String): String {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val calender = Calendar.getInstance()
        return dateFormat.format(calender.time)
    }

    /**
     * Returns the current moment for null or unparseable input. A successful parse sets the
     * calendar to midnight of that day in the device zone.
     */
    fun getCalendarDateServer(value: String?): Calendar {
        val calendar = Calendar.getInstance()
        if (value == null) {
            return calendar
        }
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", indonesianLocale)
            val date = simpleDateFormat.parse(value!!) ?: return calendar
            calendar.time = date
            return calendar
        } catch (e: ParseException) {
            return calendar
        }

    }

    /**
     * Only positive offsets are applied, so zero or negative values leave the field unchanged.
     * Days are added first, then months, then years, and Calendar clamps the day when a month is
     * shorter; for example, adding one month on the 31st lands on the new month's last day.
     */
    fun getCalendarDayWithPlus(day: Int = 0, month: Int = 0, year: Int = 0): CalendarDay {
        val today = Calendar.getInstance()
        if (day > 0) {
            today.add(Calendar.DAY_OF_MONTH, day)
        }
        if (month > 0) {
            today.add(Calendar.MONTH, month)
        }
        if (year > 0) {
            today.add(Calendar.YEAR, year)
        }
        return CalendarDay.from(
            today[Calendar.YEAR],
            today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH])
    }

    /**
     * Tracker Specific
     */
    fun getNextThirtyDateFBTracker(): String {
        val calendar: Calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat(ARG_DATE_FORMAT_SERVER, Locale.getDefault())
        // Moves 30 calendar days ahead of now, then formats as yyyy-MM-dd with the device locale
        // and zone.
        calendar.add(Calendar.DAY_OF_MONTH, 30)
        return formatter.format(calendar.time).toString()
    }

    /**
     * Returns three year strings, newest first: the current year, then one and two years back.
     * Adding 0 years leaves the first calendar at the present.
     */
    fun getTwoYearsList(): ArrayList<String> {
        val yearsList = ArrayList<String>()
        val calendarYear = Calendar.getInstance()
        val calendarOneYear = Calendar.getInstance()
        val calendarTwoYear = Calendar.getInstance()

        calendarYear.add(Calendar.YEAR, 0)
        calendarOneYear.add(Calendar.YEAR, -1)
        calendarTwoYear.add(Calendar.YEAR, -2)

        yearsList.add(calendarYear.get(Calendar.YEAR).toString())
        yearsList.add(calendarOneYear.get(Calendar.YEAR).toString())
        yearsList.add(calendarTwoYear.get(Calendar.YEAR).toString())

        return yearsList
    }

    /**
     * The current date is formatted and reparsed so both sides are midnight in the device zone.
     * The result is true only when today is strictly after the parsed day, so the same day returns
     * false. A ParseException propagates.
     */
    @Throws(ParseException::class)
    fun isAfterPlusDay(dateString: String?): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val strDate = format.parse(dateString)
        val strDateNow = format.parse(format.format(Date()))
        return strDateNow.after(strDate)
    }

    fun isBeforeToday(dateString: String?): Boolean {
        return dateString?.let {
            val cal = Calendar.getInstance()
            // Returns true when the current moment is earlier than the moment parsed with
            // "yyyy-MM-dd HH:mm". A null string returns false without parsing.
            cal.time.before(convertStringtoDate(dateString, "yyyy-MM-dd HH:mm"))
        } ?: false
    }

    /**
     * function used to convert calendar object into date with spesifc format
     */
    fun getTodayDateString(format: String, calendar: Calendar? = null): String {
        // Formats the given calendar's time, or the current time when calendar is null, in the
        // "id" locale and device zone.
        val simpleDateFormat = SimpleDateFormat(format, indonesianLocale)
        return simpleDateFormat.format((calendar ?: Calendar.getInstance()).time)
    }

    fun getTodayDateWIB(format: String): Date? {
        // The current time is formatted in Jakarta time.
        // The resulting text is then parsed back as Jakarta time.
        val todayDate = SimpleDateFormat(format, indonesianLocale).apply { timeZone = wibTimeZone }.format(Date())
        // Because the parse only fills the fields in the pattern, a date-only pattern such as
        // "yyyy-MM-dd" yields midnight of the current Jakarta day.
        return convertStringToDateWIB(format, todayDate)
    }

    /**
     * Combines today's Jakarta date with the given time and parses the result as "yyyy-MM-dd
     * HH:mm:ss" in Jakarta. The time must include seconds, such as 08:30:00; "08:30" fails to
     * parse, is reported, and returns null.
     */
    fun getTodayWIBDateFromTime(time: String?): Date? {
        if (time == null) return null
        if (time.isBlank()) return null
        val todayDate = SimpleDateFormat("yyyy-MM-dd", indonesianLocale).apply { timeZone = wibTimeZone }.format(Date())
        return convertStringToDateWIB("$todayDate $time")
    }

    /**
     * Returns a new instance on each call, the same as the dateFormatServer property.
     */
    fun getDateFormatServer(): SimpleDateFormat {
        return SimpleDateFormat(ARG_DATE_FORMAT_SERVER, indonesianLocale)
    }

    fun getDefaultLocale(): Locale {
        return indonesianLocale
    }

    fun getCalendarDayFromString(dateString: String?): CalendarDay {
        // Null or unparseable strings fall back to today, through getCalendarDateServer.
        val selectedDate = getCalendarDateServer(dateString)
        return CalendarDay.from(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH),
        )
    }

    fun formatDate(timeInMillis: Long): String? {
        // Uses the device locale and zone, so weekday and month names follow the device language.
        val dateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())
        return dateFormat.format(timeInMillis)
    }

    fun calculateDate(timeMillis: Long, count: Int = 0, format: String): String? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        // Shifts by whole calendar days, where a negative count goes back. The result is then
        // formatted in the "id" locale through convertTimestampToFormat.
        calendar.add(Calendar.DAY_OF_MONTH, count)
        return convertTimestampToFormat(calendar.timeInMillis, format)
    }

    fun getFormattedDate(value: String?, formatFrom: String, formatTo: String): String {
        // Null or blank input returns "". Unlike convertDateFormat, a parse failure throws to the
        // caller instead of returning "".
        if (value.isNullOrBlank()) return ""
        val formatFrom = SimpleDateFormat(formatFrom, indonesianLocale)
        val date = formatFrom.parse(value)
        val formatTo = SimpleDateFormat(formatTo, indonesianLocale)
        return formatTo.format(date)
    }

    fun getFormattedTime(date: Date): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun convertStringToDate(date: String): Date? {
        try {
            // Locale.ENGLISH keeps digit parsing independent of the device locale. The device zone
            // decides the instant, and any failure is reported and returns null.
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            return null
        }
    }

    fun convertFormatToTimestamp(time: String?, format: String?): Long {
        // A null time returns 0, and unparseable text is reported and also returns 0, so 0 cannot
        // be told apart from the epoch itself.
        val sdf = SimpleDateFormat(format, indonesianLocale)
        if (time == null) return 0
        try {
            val date = sdf.parse(time)
            if (date != null) {
                return date.time
            }
        } catch (e: ParseException) {
            FirebaseApplication.recordException(Throwable("Failed parse time, $e"))
        }
        return 0
    }

    fun convertStringToDateWIB(date: String): Date? {
        try {
            // The text is read as Jakarta wall-clock time, so the returned instant is the same on
            // every device.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            }
            return dateFormat.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            return null
        }
    }

    fun convertStringToDateWIB(formatFrom: String, date: String): Date? {
        try {
            // Same as the single-argument form, but with a caller-supplied pattern.
            // getTodayDateWIB uses this to parse back its own formatted text.
            val dateFormat = SimpleDateFormat(formatFrom, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            }
            return dateFormat.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(e)
            return null
        }
    }

    fun convertStringToCalendar(
        value: String?,
        patternFrom: String
    ): Calendar {
        // Like getCalendarDateServer with a chosen pattern: null or unparseable input leaves the
        // calendar at the current moment.
        val calendar: Calendar = Calendar.getInstance()

        if (value == null) return calendar
        try {
            val simpleDateFormat = SimpleDateFormat(patternFrom, indonesianLocale)
            val date = simpleDateFormat.parse(value) ?: return calendar
            calendar.time = date
            return calendar
        } catch (e: ParseException) {
            return calendar
        }
    }

    fun is24HoursReminder(timestamp: Long): Boolean {
        val cekDate = Date()
        cekDate.time = timestamp
        // Whole seconds elapsed since the timestamp, with both sides truncated to seconds before
        // subtracting.
        val now: Long = System.currentTimeMillis() / 1000 - cekDate.time / 1000
        // Returns true when at least a day (86,400 s) has passed, and also for zero or negative
        // ages, such as the same second or a future timestamp. False only for ages strictly
        // between 0 and 86,400 s; for example, 3 hours old gives 10,800 and false.
        if (now >= SECONDS_IN_ONE_DAY || now <= 0)
            return true
        return false
    }

    fun String?.toTrackerDate(patternFrom: String, localeFrom: Locale = Locale.US): String? {
        // Source and target zones are both Jakarta, so the calendar date in the text is kept as is
        // and only reshaped to yyyy-MM-dd with US digits.
        val tzBaseFrom = "Asia/Jakarta"
        val tzBaseTo = "Asia/Jakarta"
        val patternTo = "yyyy-MM-dd"
        val localeTo = Locale.US
        return convertDateFormat(
            source = this,
            patternFrom = patternFrom,
            patternTo = patternTo,
            timeZoneFrom = tzBaseFrom,
            timeZoneTo = tzBaseTo,
            localeFrom = localeFrom,
            localeTo = localeTo
        )
    }

    fun String?.toTrackerDateTime(patternFrom: String): String? {
        val tzBaseFrom = "Asia/Jakarta"
        val tzBaseTo = "Asia/Jakarta"
        // Z prints an RFC 822 offset with no colon, so Jakarta times end in +0700. The parse and
        // the output both use Jakarta, so the wall clock is unchanged.
        val patternTo = "yyyy-MM-dd'T'HH:mm:ssZ"
        val localeFrom = Locale.US
        val localeTo = Locale.US
        return convertDateFormat(
            source = this,
            patternFrom = patternFrom,
            patternTo = patternTo,
            timeZoneFrom = tzBaseFrom,
            timeZoneTo = tzBaseTo,
            localeFrom = localeFrom,
            localeTo = localeTo
        )
    }

    /**
     * Call forms of the extension helpers, for callers that pass the value as an argument.
     */
    @JvmName("toTrackerDateTimeOf")
    fun toTrackerDateTime(date: String?, patternFrom: String): String? = date.toTrackerDateTime(patternFrom)

    @JvmName("toTrackerDateTimeOfMillis")
    fun toTrackerDateTime(millis: Long): String? = millis.toTrackerDateTime()

    @JvmName("toTrackerDateOf")
    fun toTrackerDate(date: String?, patternFrom: String): String? = date.toTrackerDate(patternFrom)

    @JvmName("fromDateTimeServerOf")
    fun fromDateTimeServer(date: String?, patternFrom: String, patternTo: String): String? =
        date.fromDateTimeServer(patternFrom, patternTo)

    fun Long.toTrackerDateTime(): String? {
        // Renders epoch milliseconds as Jakarta time through fromMillis. An exception there is
        // reported and gives null.
        val tzBaseTo = "Asia/Jakarta"
        val patternTo = "yyyy-MM-dd'T'HH:mm:ssZ"
        val localeTo = Locale.US
        return fromMillis(
            source = this,
            patternTo = patternTo,
            timeZoneTo = tzBaseTo,
            localeTo = localeTo
        )
    }
}
