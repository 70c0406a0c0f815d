package unnamed

import com.moengage.pushbase.push.PushMessageListener

/** @param listener instance in which the logging is to be done. */
class NotificationNotRequiredLog(
    private val listener: PushMessageListener
) : () -> String {

    /** @return [String] To denote to the developer that a notification is not required. */
    override fun invoke(): String {
        // Message text is built lazily through this function, so it is only formatted if the log
        // is emitted.
        return "${listener.a} onMessageReceived() : Notification not required."
    }
}
