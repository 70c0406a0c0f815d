/*
 * Produces the syncConfig log prefix from the handler's tag, with nothing after the colon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

// Reads the handler's private log tag.
class RemoteConfigSyncLogger2(
  val handler: RemoteConfigHandler,
) : () -> String {
  override fun invoke(): String = "${this.handler.tag} syncConfig() : "
}
