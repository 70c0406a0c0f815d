/*
 * Builds, on invoke, a log line from the handler's tag, the method label and the flag, joined by a
 * shared helper that returns the final string.
 */
package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler

class ConfigurationChangedLogMessage(
    private val handler: ConfigurationChangeHandler,
    private val isChanged: Boolean
) : Function0<String> {
    override fun invoke(): String {
        return GeneralUtils.appendBoolStringAndGet(
            StringBuilder().append(handler.tag).append(" onConfigurationChanged() : "),
            isChanged,
            ", "
        )
    }
}
