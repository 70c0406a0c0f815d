/*
 * Builds a log prefix: the helper's tag followed by a cursorToMessage() label.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.MarshallingHelper

class CursorToMessageLogMessage(val helper: MarshallingHelper) : () -> String {

    override fun invoke(): String = "${helper.tag} cursorToMessage() : "
}
