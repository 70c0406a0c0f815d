/*
 * Builds, only when invoked, the log message for a date string that failed the ISO-date check,
 * with that string appended.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IsoDateErrorMessage(
    val dateString: String
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "Core_Utils isIsoDate() : Not an ISO Date String $dateString"
}
