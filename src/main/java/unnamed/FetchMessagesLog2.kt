/*
 * Builds the log prefix for async inbox message fetching, using the processor's tag.
 */
package unnamed

import com.moengage.inbox.core.internal.InboxProcessor

class FetchMessagesLog2(
    private val processor: InboxProcessor
) : () -> String {
    override fun invoke(): String = "${processor.tag} fetchMessagesAsync() : "
}
