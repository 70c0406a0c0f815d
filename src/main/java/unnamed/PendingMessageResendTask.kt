/*
 * Marks pending messages as failed in the local message store and returns whatever is still
 * pending afterwards.
 */
package unnamed

import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus

internal class PendingMessageResendTask(val messageDao: MessageDaoImpl, val skipRecentMessages: Boolean) : () -> List<BaseMessage> {
    override fun invoke(): List<BaseMessage> {
        val currentPendingMessages = messageDao.loadAllPendingMessages()
        // Messages created before this cutoff (now minus the keep window) count as older than the
        // auto-resend window.
        val currentTimeForResendCheck = System.currentTimeMillis() - TIME_TO_KEEP_AUTO_RESEND
        currentPendingMessages.forEach { pendingMessage ->
            if (!pendingMessage.isAutoResendRegistered) {
                // If the clone is null, the message is left pending unchanged.
                BaseMessage.clone(pendingMessage)?.apply {
                    sendingStatus = SendingStatus.FAILED
                    _errorCode = 800180
                    messageDao.upsert(pendingMessage.channelUrl, this)
                }
            } else if (!skipRecentMessages || pendingMessage.createdAt < currentTimeForResendCheck) {
                BaseMessage.clone(pendingMessage)?.apply {
                    sendingStatus = SendingStatus.FAILED
                    isAutoResendRegistered = false
                    messageDao.upsert(pendingMessage.channelUrl, this)
                }
            }
        }
        // Reloads the pending messages so the result reflects the upserts made above.
        return messageDao.loadAllPendingMessages()
    }
}
