/*
 * Per-handler callback that tells one GroupChannelHandler that the read status of the captured
 * channel has changed.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import kotlin.jvm.internal.Lambda

public class GroupChannelReadStatusBroadcast : Lambda<Unit>, Function1<GroupChannelHandler, Unit> {
    val channel: BaseChannel

    constructor(channel: BaseChannel) : super(1) {
        this.channel = channel
    }

    override fun invoke(handler: GroupChannelHandler) {
        // The cast throws ClassCastException when the captured BaseChannel is not a GroupChannel.
        handler.onReadStatusUpdated(channel as GroupChannel)
    }
}
