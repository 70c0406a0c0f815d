package unnamed

// Log message listing the attributes of a tracked event
class TrackEventAttributesMessage(
    private val attributes: org.json.JSONObject
) : () -> String {
    /**
     * The attributes are converted with toString each time this is invoked.
     */
    override fun invoke(): String = "Core_MoEIntegrationHelper trackEvent() : Attributes: $attributes"
}
