/*
 * Lazily builds the "not a share action" log line, prefixed with the action handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class ShareActionLogMessage(
  private val actionHandler: ActionHandler
) : () -> String {
  override fun invoke(): String = "${actionHandler.tag} shareAction() : Not a share action."
}
