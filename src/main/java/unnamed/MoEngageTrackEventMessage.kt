/*
 * Supplies, on demand, a log line naming the event passed to trackEvent.
 */
package unnamed

class MoEngageTrackEventMessage(private val eventName: String?) : () -> String {

    override fun invoke(): String {
        return "Core_MoEIntegrationHelper trackEvent() : Event Name: " + eventName;
    }
}
