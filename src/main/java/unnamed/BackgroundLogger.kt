package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

/**
 * Lambda that returns the log prefix for the app-background event.
 */
class BackgroundLogger(private val handler: AuthorizationHandler) : () -> String {
    /**
     * Prefix for log lines emitted when the app moves to the background.
     */
    override fun invoke(): String =
        handler.tag + " onAppBackground() : "
}
