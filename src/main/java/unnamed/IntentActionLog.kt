/*
 * Supplies the handleAction log message on demand, with the handler's tag and its b value.
 */
package unnamed

import com.moengage.richnotification.internal.IntentActionHandler

internal class IntentActionLog(
    private val intentActionHandler: IntentActionHandler,
) : () -> String {
    override fun invoke(): String = "${intentActionHandler.tag} handleAction(): will process ${intentActionHandler.b}"
}
