package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.message.BaseMessage

/**
 * Database job on the messages of [channel]: kind 0 deletes failed messages, otherwise upserts them.
 */
class MessageDbJob(
    private val channel: BaseChannel,
    private val items: List<BaseMessage>,
    private val kind: Int
) : BaseDataSource.DBJob<Any?> {

    override fun call(messageDao: MessageDao): Any? {
        return when (kind) {
            // Any kind other than 0 upserts, keyed by the channel URL.
            0 -> messageDao.deleteFailedMessages(channel, items)
            else -> messageDao.upsertAll(channel.url, items)
        }
    }
}
