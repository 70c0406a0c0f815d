/*
 * Supplies a log message, prefixed with the handler's tag, saying that device validation is
 * skipped because authorization is not enabled.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class DeviceAuthValidationAction(val handler: AuthorizationHandler) : () -> String {
   public override operator fun invoke(): String {
      return "${this.handler.tag} validateDevice(): Authorization is not enabled";
   }
}
