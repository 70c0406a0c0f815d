/*
 * Supplies the fixed prefix text for a JSON array log message.
 */
package unnamed

object LogJsonArrayMessage : () -> String {
        override fun invoke() = "Core_Utils logJsonArray() : "
    }
