/*
 * Tells a disconnect handler it was disconnected; one shared instance serves every call because it
 * holds no state.
 */
package unnamed

import com.sendbird.android.handler.DisconnectHandler

object DisconnectedCallback : (DisconnectHandler) -> Unit {
  override fun invoke(it: DisconnectHandler) {
    it.onDisconnected()
  }
}
