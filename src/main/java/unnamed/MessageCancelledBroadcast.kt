/*
 * Callback applied to an internal channel handler, telling it that the captured local message was
 * cancelled.
 */
package unnamed

import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.message.BaseMessage

internal class MessageCancelledBroadcast internal constructor(
	private val message: BaseMessage,
) : (BaseInternalChannelHandler) -> Unit {
	override fun invoke(broadcastInternal: BaseInternalChannelHandler) {
		broadcastInternal.onLocalMessageCancelled(message)
	}
}
