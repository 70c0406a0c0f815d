/*
 * Lazily builds a log line, prefixed with the handler's tag, saying the alias matches the current
 * unique id.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class AliasSameIdLogMessage(val handler: UserAttributeHandler) : Function0<String> {

  override fun invoke(): String {
    return handler.tag + " setAlias() current unique id same as same existing no need to update"
  }
}
