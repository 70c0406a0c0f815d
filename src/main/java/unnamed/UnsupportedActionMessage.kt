/*
 * Builds a log message, prefixed with the parser's tag, that names an action it cannot handle.
 */
package unnamed

import com.moengage.pushbase.internal.repository.ActionParser

class UnsupportedActionMessage(val parser: ActionParser,val actionName: String):Function0<String> {
  override fun invoke(): String {
    return parser.tag + " actionFromJson() : Not a supported action : " + actionName
  }

}
