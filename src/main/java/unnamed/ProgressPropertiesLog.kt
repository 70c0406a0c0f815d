/*
 * Builds, when invoked, a setTimerExpiryAlarm() log line showing the progress properties' string
 * form.
 */
package unnamed

import com.moengage.richnotification.internal.models.ProgressProperties

class ProgressPropertiesLog(val properties: ProgressProperties) : () -> String {
    override fun invoke(): String =
        "setTimerExpiryAlarm() : progressProperties: " + properties
}
