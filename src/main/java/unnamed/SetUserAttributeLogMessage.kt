/*
 * Supplies a fixed log prefix for setUserAttribute; one shared instance is kept because it holds
 * no state.
 */
package unnamed

class SetUserAttributeLogMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_MoEAnalyticsHelper setUserAttribute() : "
    }

    companion object {
        val instance: SetUserAttributeLogMessage = SetUserAttributeLogMessage()
    }
}
