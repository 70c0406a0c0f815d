/*
 * Lazily builds a share-action log line by appending the handler's c field, then a fixed label.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class ShareActionLog(private val handler: ActionHandler) : () -> String {
    override fun invoke(): String = buildString {
        handler.apply {
            append(c)
            append(" shareAction() : Will try to share text")
        }
    }
}
