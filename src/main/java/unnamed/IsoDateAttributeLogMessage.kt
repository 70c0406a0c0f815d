/*
 * Supplies a fixed log prefix for ISO date user attribute messages.
 */
package unnamed

class IsoDateAttributeLogMessage : Function0<String> {
    override fun invoke(): String = "Core_MoEAnalyticsHelper setUserAttributeISODate() : "

    companion object {
        val INSTANCE = IsoDateAttributeLogMessage()
    }
}
