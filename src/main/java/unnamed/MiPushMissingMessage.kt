/*
 * Returns a fixed message saying that the Mi Push module was not found.
 */
package unnamed

internal object MiPushMissingMessage : Function0<String> {
  override operator fun invoke(): String = "Core_PushManager loadMiPushHandler() : Mi Push module not found"

}
