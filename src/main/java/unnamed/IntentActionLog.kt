package unnamed

import com.moengage.richnotification.internal.IntentActionHandler

private class IntentActionLog(
    private val intentActionHandler: IntentActionHandler,
) : () -> String {
    /**
     * Builds the message lazily, only when the log line is emitted.
     */
    override fun invoke(): String = "${intentActionHandler.tag} handleAction(): will process ${intentActionHandler.b}"
}
