/*
 * Returns a fixed log message for the token-available notification, shared as one instance.
 */
package unnamed

class NotifyTokenAvailableLog : Function0<String> {
    override fun invoke(): String = "PushBase_6.8.0_Utils notifyTokenAvailable() : "

    companion object {
        internal val instance = NotifyTokenAvailableLog()
    }
}
