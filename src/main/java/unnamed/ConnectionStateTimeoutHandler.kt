/*
 * Reacts to a connection-state timeout by queueing a ConnectionStateTask on the manager through
 * executeIfEnabled; type 0 uses task type 2, and any other type uses 1.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.internal.utils.executeIfEnabled
import com.sendbird.android.auth.network.connection.ConnectionStateManager

class ConnectionStateTimeoutHandler(private val `this$0`: ConnectionStateManager,
    private val type: Int) : TimeoutScheduler.TimeoutEventHandler {
  override fun onTimeout(payload: Any?) {
    when (type) {
      0 -> {
        `this$0`.k.executeIfEnabled(ConnectionStateTask(`this$0`, 2))
      }
      else -> {
        `this$0`.k.executeIfEnabled(ConnectionStateTask(`this$0`, 1))
      }
    }
  }
}
