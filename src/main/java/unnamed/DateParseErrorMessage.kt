/*
 * Builds, only when called, the log text for a date string that could not be parsed.
 */
package unnamed

class DateParseErrorMessage(private val dateString: String) : () -> String {
    override fun invoke(): String {
        return "Core_TimeUtils isDate() : Could not convert string to date: " + dateString
    }
}
