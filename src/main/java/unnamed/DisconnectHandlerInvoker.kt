/*
 * Calls onDisconnected on whatever disconnect handler it is given, as a per-handler callback.
 */
package unnamed

public object DisconnectHandlerInvoker : kotlin.Function1<com.sendbird.android.handler.DisconnectHandler, kotlin.Unit> {
  override fun invoke(it: com.sendbird.android.handler.DisconnectHandler) {
    it.onDisconnected()
  }
}
