/*
 * Supplies a fixed log prefix for tracking the anonymous id.
 */
package unnamed

internal object TrackAnonymousIdLogMessage : () -> String {
  public override operator fun invoke(): String = "Core_MoEIntegrationHelper trackAnonymousId() : "
}
