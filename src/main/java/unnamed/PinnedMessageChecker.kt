/*
 * Function object that reports whether the given file-message send request is for a pinned
 * message.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest

class PinnedMessageChecker(private val request: SendFileMessageRequest) : () -> Boolean {

    override fun invoke(): Boolean {
        return request.isPinnedMessage
    }
}
