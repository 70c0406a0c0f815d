/*
 * Returns a fixed PushKit-missing log message; DEFAULT_INSTANCE is a shared instance exposed as a
 * static field.
 */
package unnamed

class PushKitMissingMessage : () -> String {
    override fun invoke(): String {
        return "Core_PushManager loadPushKitHandler() : PushKit module not present."
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = PushKitMissingMessage()
    }
}
