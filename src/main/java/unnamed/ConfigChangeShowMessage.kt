/*
 * Builds a log message that starts with the handler's tag, describes an attempt to show an in-app
 * after a configuration change, and ends with a.lastShownCampaign.
 */
package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler

internal class ConfigChangeShowMessage(
    private val handler: ConfigurationChangeHandler
) : Function0<String> {
    override fun invoke(): String {
        return (handler.tag) + " showInAppOnConfigurationChange() : Will try to show in-app, " + handler.a.lastShownCampaign
    }
}
