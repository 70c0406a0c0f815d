/*
 * Builds a log message when copying is aborted because the text is blank. appendHandlerTag writes
 * a handler-tagged prefix into the same builder, then the text follows, appearing as "null" when
 * absent.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class BlankTextCopyMessage(private val handler: ActionHandler, private val text: String?) : Function0<String> {
    override fun invoke(): String =
        buildString {
            appendHandlerTag(
                handler,
                this@buildString,
                " copyAction() : Text to copy is blank, aborting "
            )
            append(text)
        }
}
