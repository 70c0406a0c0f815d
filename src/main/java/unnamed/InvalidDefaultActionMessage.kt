/*
 * Supplies a fixed log message for an invalid default action, shared through one companion
 * instance.
 */
package unnamed

internal class InvalidDefaultActionMessage : () -> String {
    override fun invoke(): String = "RichPush_4.5.0_DefaultActionUpdater updateDefaultAction() : Not a valid default action."

    companion object {
        val instance = InvalidDefaultActionMessage()
    }
}
