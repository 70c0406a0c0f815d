/*
 * Supplies a fixed trackEvent log prefix through one shared INSTANCE that has no fields.
 */
package unnamed

internal class TrackEventLogSupplier : Function0<String> {
    override fun invoke(): String {
        return "Core_MoEIntegrationHelper trackEvent() : "
    }

    companion object {
        val INSTANCE = TrackEventLogSupplier()
    }
}
