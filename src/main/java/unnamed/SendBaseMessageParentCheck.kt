/*
 * Reports whether the command has a parent message, treating any id of zero or below as none.
 */
package unnamed

import com.sendbird.android.internal.network.commands.ws.SendBaseMessageCommand

class SendBaseMessageParentCheck(private val command: SendBaseMessageCommand) : () -> Boolean {

    override fun invoke(): Boolean {
        return command.parentMessageId > 0L
    }
}
