/*
 * Supplies the fixed log prefix for setting an epoch-time user attribute.
 */
package unnamed

object EpochTimeLogMessage : () -> String {

    override fun invoke(): String {
        return "Core_MoEAnalyticsHelper setUserAttributeEpochTime() : "
    }
}
