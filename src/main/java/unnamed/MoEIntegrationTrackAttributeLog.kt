/*
 * Supplies a constant log message and holds no state, so a singleton suffices.
 */
package unnamed

object MoEIntegrationTrackAttributeLog : () -> String {
    override fun invoke(): String = "Core_MoEIntegrationHelper trackUserAttribute(): Instance not initialised."
}
