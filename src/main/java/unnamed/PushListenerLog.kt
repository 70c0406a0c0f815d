/*
 * Builds the log message for registerMessageListener() when the push helper instance is not
 * initialised.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

internal class PushListenerLog(private val pushHelper: MoEPushHelper) : Function0<String> {
    override fun invoke(): String {
        return "${pushHelper.tag} registerMessageListener() : Instance not initialised, cannot process further"
    }
}
