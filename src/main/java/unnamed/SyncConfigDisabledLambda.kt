/*
 * Builds a log line, prefixed with the handler's tag, stating that the SDK is disabled in
 * syncConfig().
 */
package unnamed

import com.moengage.core.internal.remoteconfig.RemoteConfigHandler

public class SyncConfigDisabledLambda(private val handler: RemoteConfigHandler) : () -> String {
  public override fun invoke(): String = "${handler.tag} syncConfig() : SDK Disabled."
}
