/*
 * Supplies a fixed error message lazily, through one shared instance.
 */
package unnamed

class MoEAnonymousIdErrorMessage : () -> String {
    override fun invoke(): String = "Core_MoEIntegrationHelper trackAnonymousId(): Instance not initialised."

    companion object {
        @JvmField
        val instance = MoEAnonymousIdErrorMessage()
    }
}
