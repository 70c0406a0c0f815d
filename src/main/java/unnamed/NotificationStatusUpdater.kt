/*
 * Sets the given status on each message the DAO returns for this channel, timestamp and status,
 * writes each one back in turn, then returns true.
 */
package unnamed

import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.NotificationMessageStatus

class NotificationStatusUpdater(
    val dao: MessageDaoImpl,
    val channelUrl: String,
    val timestamp: Long,
    val status: NotificationMessageStatus,
) : () -> Boolean {
    override fun invoke(): Boolean {
        dao.loadNotMatchedStatusMessagesBeforeTs(channelUrl, timestamp, status).forEach {
            it.notificationMessageStatus = status
            dao.update(channelUrl, it)
        }
        return true
    }
}
