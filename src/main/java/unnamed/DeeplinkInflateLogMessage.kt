/*
 * Builds a log line, only when invoked, with the handler tag and the deeplink URI being inflated.
 */
package unnamed

import android.net.Uri
import com.moengage.pushbase.internal.action.RedirectionHandler

internal class DeeplinkInflateLogMessage(
    private val handler: RedirectionHandler,
    private val uri: Uri
) : Function0<String> {
    public override fun invoke(): String = handler.tag + " inflateDeeplink() : Ur: " + uri
}
