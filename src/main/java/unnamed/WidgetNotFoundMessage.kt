/*
 * Supplies a log message, prefixed with the handler's c value, saying that no widget matched the
 * id during a user input action.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

internal class WidgetNotFoundMessage(
    private val handler: ActionHandler
) : Function0<String> {
    override fun invoke(): String {
        return (handler.c) + " userInputAction() : Did not find widget for id"
    }
}
