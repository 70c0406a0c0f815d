/*
 * Lazily builds a log prefix from the push helper's tag followed by the
 * handleNotificationCancelled() label.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

import kotlin.jvm.internal.Lambda

class NotificationCancelledLogMessage(val pushHelper: PushHelper) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return pushHelper.tag + " handleNotificationCancelled() : "
    }
}
