/*
 * Builds a log prefix pairing the parser's tag with buttonFromJson.
 */
package unnamed

import com.moengage.pushbase.internal.repository.Parser

class ButtonJsonLog(
    val parser: Parser
) : () -> String {
    override fun invoke(): String {
        return "${parser.tag} buttonFromJson() : "
    }
}
