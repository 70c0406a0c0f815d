package unnamed

/**
 * Logs skipping inbox insertion when it is disabled.
 *
 * Example: "PushBase_6.8.0_Utils addNotificationToInboxIfRequired() : Will not add
 * notification to inbox. Skip enabled."
 */
object InboxSkipLog : () -> String {
    /**
     * Built lazily so the message string is only created when the logger actually asks for it.
     */
    override fun invoke(): String {
        return "PushBase_6.8.0_Utils addNotificationToInboxIfRequired() : Will not add" +
                " notification to inbox. Skip enabled."
    }
}
