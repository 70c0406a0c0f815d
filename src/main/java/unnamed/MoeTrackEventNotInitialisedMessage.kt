/*
 * Supplies a fixed log line for trackEvent() when the integration instance is not initialised.
 */
package unnamed

object MoeTrackEventNotInitialisedMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_MoEIntegrationHelper trackEvent(): Instance not initialised."
    }
}
