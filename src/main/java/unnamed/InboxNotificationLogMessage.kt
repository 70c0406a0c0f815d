/*
 * Supplies a fixed log prefix for the inbox-adding step; it adds no details of its own.
 */
package unnamed

object InboxNotificationLogMessage : Function0<String> {
    override fun invoke(): String {
        return "PushBase_6.8.0_Utils addNotificationToInboxIfRequired() : "
    }
}
