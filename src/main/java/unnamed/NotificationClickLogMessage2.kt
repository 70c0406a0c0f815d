/*
 * Builds the log text used when logNotificationClick runs before initialisation, prefixed with the
 * helper's tag.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

class NotificationClickLogMessage2(
    private val helper: MoEPushHelper,
) : Function0<String> {

    override fun invoke(): String {
        var ownerResult = MoEPushHelper.`access$getTag$p`(helper)
        var message = " logNotificationClick() : Instance not initialised, cannot process further"
        return ownerResult + message
    }
}
