/*
 * Lazily builds a message prefix from the parser's tag followed by the actionButtonsFromJson()
 * label.
 */
package unnamed

import com.moengage.pushbase.internal.repository.Parser

class ActionButtonsLogMessage(
    private val pa: Parser
) : Function0<String> {

    override fun invoke(): String {
        return Parser.`access$getTag$p`(pa) + " actionButtonsFromJson() : "
    }
}
