/*
 * Builds the message, prefixed with the push helper's tag, for a notification click that cannot be
 * processed before the instance is initialised.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

class NotificationClickInstanceLog(private val helper: MoEPushHelper) : () -> String {
  override fun invoke(): String {
    return "${helper.tag} logNotificationClick() : Instance not initialised, cannot process further"
  }
}
