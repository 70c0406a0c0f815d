/*
 * Supplies, on demand, the log message for a missing FCM module.
 */
package unnamed

object FcmHandlerMissingMessage : Function0<String> {
  override fun invoke(): String {
    return "Core_PushManager loadFcmHandler() : FCM module not found"
  }
}
