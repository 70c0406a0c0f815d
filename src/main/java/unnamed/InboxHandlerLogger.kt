/*
 * Lazily supplies the log message reporting that the inbox module is absent.
 */
package unnamed

internal object InboxHandlerLogger : () -> String {
    override fun invoke() = "Core_InboxManager loadInAppHandler() : Inbox Module not present "
}
