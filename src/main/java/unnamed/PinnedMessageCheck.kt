/*
 * Defers asking a send command whether it is a pinned message until invoked.
 */
package unnamed

import com.sendbird.android.internal.network.commands.ws.SendBaseMessageCommand

class PinnedMessageCheck(
    private val sendCommand: SendBaseMessageCommand,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return sendCommand.isPinnedMessage()
    }
}
