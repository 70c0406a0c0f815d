/*
 * Builds, on demand, a log line with the handler's tag that reports a reset of the saved
 * last-shown data.
 */
package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler

class InAppResetLogger(private val handler: ConfigurationChangeHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} saveLastInAppShownData() : resetting"
}
