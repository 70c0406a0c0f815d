/*
 * Upserts a list of messages into the DAO under one channel URL, as a task run later.
 */
package unnamed

import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.BaseMessage

class MessageUpsertTask(
    private val messages: List<BaseMessage>,
    private val dao: MessageDaoImpl,
    private val channelUrl: String
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        messages.forEach {
            dao.upsert(channelUrl, it)
        }
        // Always returns true. An exception from upsert propagates and skips the remaining
        // messages.
        return true
    }
}
