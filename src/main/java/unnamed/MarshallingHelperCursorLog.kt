/*
 * Builds a tag-prefixed log prefix for cursorToInboxEntity(), ending in a colon and space before
 * appended text.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.MarshallingHelper

class MarshallingHelperCursorLog(private val helper: MarshallingHelper) : Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} cursorToInboxEntity() : "
    }
}
