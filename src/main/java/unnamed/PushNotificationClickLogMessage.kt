/*
 * Supplies a fixed log prefix for push notification click tracking through a shared INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PushNotificationClickLogMessage(arity: Int) : Lambda<String>(arity), Function0<String> {

    override fun invoke(): String {
        return "PushBase_6.8.0_StatsTracker logNotificationClick() : "
    }

    companion object {
        @JvmField
        val INSTANCE = PushNotificationClickLogMessage(0)
    }
}
