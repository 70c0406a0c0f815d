/*
 * A callback that, when applied to a Sendbird channel handler, reports a reaction change using the
 * stored channel and the reaction event taken from the command.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.internal.network.commands.ws.ReactionCommand

class ReactionUpdateBroadcast(
    val channel: BaseChannel,
    val reactionCommand: ReactionCommand
) : Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) =
        handler.onReactionUpdated(channel, reactionCommand.reactionEvent)
}
