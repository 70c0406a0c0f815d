/*
 * Supplies a fixed log prefix string through one shared companion instance.
 */
package unnamed

class UserSessionJsonMessage : Function0<String> {
    public override fun invoke(): String {
        return "Core_AnalyticsParser userSessionToJson() : "
    }

    companion object {
        val instance = UserSessionJsonMessage()
    }
}
