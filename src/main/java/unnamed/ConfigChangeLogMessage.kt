/*
 * Builds a log line on each call by putting the handler's tag in front of the
 * showInAppOnConfigurationChange() label.
 */
package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler

class ConfigChangeLogMessage(
    val handler: ConfigurationChangeHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} showInAppOnConfigurationChange() : "
}
