package unnamed

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl

internal class DeleteMessagesBeforeTask(
    private val messageDao: SqlcipherMessageDaoImpl,
    private val whereClause: String,
) : () -> Int {
    override fun invoke(): Int {
        // With null selection arguments, the where clause must be complete text with no
        // placeholders.
        val affectedRows = messageDao.delete("sendbird_message_table", whereClause, null)
        Logger.devt(PredefinedTag.DB, "deleteAllBefore(). affectedRows: $affectedRows")
        return affectedRows
    }
}
