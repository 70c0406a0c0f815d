package unnamed

import com.moengage.inapp.internal.ActionHandler

/**
 * Lazily builds the message that web view navigation is disabled, placed after handler.c.
 */
class NavigateWebViewDisabledLog(private val handler: ActionHandler) : Function0<String> {
    override fun invoke(): String = this.handler.c + " navigateAction() : Web View Disabled."
}
