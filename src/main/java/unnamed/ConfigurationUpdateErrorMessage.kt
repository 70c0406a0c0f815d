/*
 * Supplies, when invoked, a log message prefixed with the handler's tag saying
 * updateActivityData() hit an exception and is resetting data.
 */
package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler

class ConfigurationUpdateErrorMessage(
    private val configurationChangeHandler: ConfigurationChangeHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${configurationChangeHandler.tag} updateActivityData() : exception encountered," +
                " resetting data"
    }
}
