/*
 * Supplies the fixed log message used when the PushBase module cannot be found.
 */
package unnamed

object MissingPushBaseMessage : () -> String {
    override fun invoke(): String {
        return ("Core_PushManager loadBaseHandler() : PushBase module not found.")
    }
}
