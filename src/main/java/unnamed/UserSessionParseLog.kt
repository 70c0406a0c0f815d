/*
 * Returns a fixed log prefix for parsing a user session from a JSON string.
 */
package unnamed

object UserSessionParseLog : Function0<String> {
    override fun invoke(): String = "Core_AnalyticsParser userSessionFromJsonString() : "
}
