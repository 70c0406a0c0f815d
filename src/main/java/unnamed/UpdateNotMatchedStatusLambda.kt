package unnamed

import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.NotificationMessageStatus

/**
 * Sets [status] on the messages of [channelUrl] before [timestamp] whose status does not match,
 * and saves each of them.
 */
internal class UpdateNotMatchedStatusLambda(val dao: SqlcipherMessageDaoImpl, val channelUrl: String, val timestamp: Long, val status: NotificationMessageStatus) : () -> Boolean {
    override fun invoke(): Boolean {
        // Only messages before the timestamp whose status differs from the target are loaded, so
        // ones that already match are never rewritten.
        val messages = dao.loadNotMatchedStatusMessagesBeforeTs(channelUrl, timestamp, status)
        // Both branches return true, so the result never tells whether anything was updated.
        if (messages.isEmpty()) {
            return true
        } else {
            for (msg in messages) {
                msg.notificationMessageStatus = status
                // Each message is saved on its own after its status is set, one update per
                // message.
                dao.update(channelUrl, msg)
            }

            return true
        }
    }

}
