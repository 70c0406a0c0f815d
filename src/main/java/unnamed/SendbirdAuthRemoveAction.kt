/*
 * When invoked, removes this app id's entry from the shared auth map. It holds the map's own lock,
 * which excludes other code that synchronizes on the same map.
 */
package unnamed

import com.sendbird.android.auth.SendbirdAuthInitParams

public class SendbirdAuthRemoveAction(
  private val params: SendbirdAuthInitParams,
) : kotlin.Function0<kotlin.Unit> {
  override fun invoke() {
    removeFromMainMap()
  }

  public fun removeFromMainMap() {
    synchronized (com.sendbird.android.auth.SendbirdAuth.sendbirdAuthMainMap) {
        com.sendbird.android.auth.SendbirdAuth.sendbirdAuthMainMap.remove(params.appId)
    }
  }
}
