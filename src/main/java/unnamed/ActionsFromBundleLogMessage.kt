/*
 * Supplies a fixed log line when invoked; one shared instance sits in a static field so callers
 * need not create their own.
 */
package unnamed

class ActionsFromBundleLogMessage : () -> String {
    override fun invoke(): String {
        return "PushBase_6.8.0_Utils getActionsFromBundle() : "
    }

    companion object {
        @JvmField
        val actionsFromBundleMessage = ActionsFromBundleLogMessage()
    }
}
