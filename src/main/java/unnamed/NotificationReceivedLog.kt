/*
 * Builds the push-helper-tagged message for logNotificationReceived when no instance is
 * initialised.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

internal class NotificationReceivedLog(val pushHelper: MoEPushHelper) : Function0<String> {
    override fun invoke(): String {
        return pushHelper.tag + " logNotificationReceived() : Instance not initialised, cannot process further"
    }
}
