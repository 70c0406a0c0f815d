/*
 * Supplies a tagged log message noting that a notification click is being handled with the default
 * redirection.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

class RedirectionProcessingAction(val handler: RedirectionHandler) : () -> String {
   public override operator fun invoke(): String {
      return "${this.handler.tag} onHandleRedirection() : Processing default notification click";
   }
}
