/*
 * Deletes one channel's messages by id, running one delete per id. Each affected-row count is
 * added to a shared counter, and the running total is returned.
 */
package unnamed

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import kotlin.jvm.internal.Ref

internal class MessageDeleter(
    private val ids: List<Long>,
    private val deletedCount: Ref.IntRef,
    private val channelUrl: String,
    private val dao: SqlcipherMessageDaoImpl
) : () -> Int {
  override fun invoke(): Int {
    for (messageId in ids) {
      val whereArgs = arrayOf(channelUrl, messageId.toString())
      val affectedRows = dao.delete("sendbird_message_table", "channel_url = ? AND message_id = ?", whereArgs)
      Logger.devt(PredefinedTag.DB, "deleteAllByIds(). [$messageId] affectedRows : $affectedRows")
      // Because deletedCount is a shared reference, the caller reads the same total, including any
      // value it held before.
      deletedCount.element += affectedRows
    }
    return deletedCount.element
  }
}
