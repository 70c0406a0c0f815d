package unnamed

import android.content.ContentValues
import android.database.SQLException
import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.BaseMessage

// Replaces the local copy of a message: inserts it, or updates it when the insert fails
class MessageUpsertLambda(
    private val dao: MessageDaoImpl,
    private val key: String,
    private val message: BaseMessage,
    private val values: ContentValues,
) : () -> Long {
    override fun invoke(): Long {
        // The local copy is deleted first so the insert does not clash with the old row.
        dao.deleteLocalMessage(key, message)

        return try {
            dao.insertOrThrow("sendbird_message_table", values)
        } catch (e: SQLException) {
            dao.update(key, message)
        }
    }
}
