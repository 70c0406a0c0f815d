/*
 * Builds, on each call, the device authorization failure log text, prefixed with the handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class AuthorizeDeviceFailureMessage(private val handler: AuthorizationHandler) : () -> String {

   public override fun invoke(): String {
      return this.handler.tag + " authorizeDevice(): Failed "
   }
}
