/*
 * Answers a TimestampHandler with the group channel's message deletion timestamp and a null
 * exception.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.TimestampHandler

class DeletionTimestampCallback(private val channel: GroupChannel) :
    Function1<TimestampHandler, Unit> {
    override fun invoke(handler: TimestampHandler) {
        handler.onResult(channel.messageDeletionTimestamp, null)
    }
}
