/*
 * Supplies, on demand, the log message naming a date string that could not be converted.
 */
package unnamed

class DateConversionLog(private val dateString: String) : Function0<String> {

    override fun invoke(): String =
        "Core_TimeUtils isDate() : Could not convert string to date: $dateString"
}
