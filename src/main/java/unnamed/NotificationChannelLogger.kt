package unnamed

import com.moengage.pushbase.internal.PushHelper

/**
 * Prefix for setUpNotificationChannels log lines; callers append the detail.
 */
class NotificationChannelLogger(private val pushHelper: PushHelper) : () -> String {

    override fun invoke(): String {
        return "${pushHelper.tag} setUpNotificationChannels() : "
    }
}
