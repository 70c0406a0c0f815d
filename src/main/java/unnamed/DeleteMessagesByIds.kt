/*
 * Deletes stored messages of one channel by id, one row query per id, and adds the affected rows
 * to a shared counter.
 */
package unnamed

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageDaoImpl
import kotlin.jvm.internal.Ref

public class DeleteMessagesByIds(
    private val messageIds: List<Long>,
    private val deletedCount: Ref.IntRef,
    private val channelUrl: String,
    private val messageDao: MessageDaoImpl
) : () -> Int {
    override fun invoke(): Int {
        // An empty id list deletes nothing and returns the counter unchanged.
        messageIds.forEach {
            val affectedRows =
                messageDao.delete("sendbird_message_table", "channel_url = ? AND message_id = ?", arrayOf(channelUrl, it.toString()))
            Logger.devt(PredefinedTag.DB, "deleteAllByIds(). [$it] affectedRows : $affectedRows")
            // The counter is a shared IntRef, so any value it held before the call is included;
            // starting at 2 with ids removing 1 and 0 rows returns 3.
            deletedCount.element += affectedRows
        }
        return deletedCount.element
    }
}
