/*
 * Walks the stored pending messages, writes back failed clones for those that should stop waiting,
 * and returns the pending list reloaded from the store.
 */
package unnamed

import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus

internal class PendingMessageResetAction(private val dao: SqlcipherMessageDaoImpl, private val markAllAsFailed: Boolean) : Function0<List<BaseMessage>> {
    override operator fun invoke(): List<BaseMessage> {
        val pendingMessages = this.dao.loadAllPendingMessages()
        // Messages created before this cutoff are outside the auto-resend window.
        val expirationTime = System.currentTimeMillis() - TIME_TO_KEEP_AUTO_RESEND
        pendingMessages.forEach { pending ->
            if (!pending.isAutoResendRegistered) {
                // clone may return null, and then nothing is written for that message.
                val message = BaseMessage.clone(pending)
                message?.let {
                    it.sendingStatus = SendingStatus.FAILED
                    it._errorCode = 800180
                    this.dao.upsert(pending.channelUrl, it)
                }
                return@forEach
            }
            // With markAllAsFailed, auto-resend messages still inside the window are kept; without
            // it, every auto-resend message is failed and unregistered. E.g. a message created one
            // second ago survives only when markAllAsFailed is true.
            if (this.markAllAsFailed && pending.createdAt >= expirationTime) {
                return@forEach
            }
            val message2 = BaseMessage.clone(pending)
            message2?.let {
                it.sendingStatus = SendingStatus.FAILED
                it.isAutoResendRegistered = false
                this.dao.upsert(pending.channelUrl, it)
            }
        }
        // Reloads rather than returning the clones, so the result shows what the store now holds
        // as pending.
        return this.dao.loadAllPendingMessages()
    }
}
