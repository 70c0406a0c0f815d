/*
 * Reads the command's replyToChannel flag at call time, not when the supplier is built.
 */
package unnamed

import com.sendbird.android.internal.network.commands.ws.SendBaseMessageCommand

class ReplyToChannelSupplier(val command: SendBaseMessageCommand) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return command.replyToChannel
    }
}
