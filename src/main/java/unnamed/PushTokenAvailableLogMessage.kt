package unnamed

/**
 * Supplies a constant log prefix for notifyTokenAvailable() messages.
 */
object PushTokenAvailableLogMessage : Function0<String> {
    override fun invoke(): String {
        return "PushBase_6.8.0_Utils notifyTokenAvailable() : "
    }
}
