/*
 * Builds the log text, only when invoked, saying the handler is scheduling a device authorization
 * token fetch.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

internal class AuthorizationSchedulingLogMessage(
  private val handler: AuthorizationHandler
) : Function0<String> {
  public override fun invoke(): String = "${handler.tag} trySchedulingDeviceAuthorization(): Scheduling Token Fetch "
}
