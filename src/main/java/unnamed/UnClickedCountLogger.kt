/*
 * Builds a log message prefix from the inbox processor's tag followed by the method name.
 */
package unnamed

import com.moengage.inbox.core.internal.InboxProcessor

class UnClickedCountLogger(private val inboxProcessor: InboxProcessor) : (() -> String) {

    override fun invoke(): String = "${inboxProcessor.tag} getUnClickedMessageCountAsync() : "
}
