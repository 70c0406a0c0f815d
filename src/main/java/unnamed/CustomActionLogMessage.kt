/*
 * Lazily builds a log line, prefixed with the handler's tag, saying the action is not custom.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class CustomActionLogMessage(val handler: ActionHandler) : Function0<String> {

  override fun invoke(): String {
    return handler.tag + " customAction() : Not a custom action"
  }
}
