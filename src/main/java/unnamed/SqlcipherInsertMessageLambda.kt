/*
 * Stores one message for a channel: deleteLocalMessage runs first, then the values go into
 * sendbird_message_table, and the Long result comes from either the insert or update.
 */
package unnamed

import android.content.ContentValues
import android.database.SQLException
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.BaseMessage

internal class SqlcipherInsertMessageLambda(
    private val impl: SqlcipherMessageDaoImpl, private val channelUrl: String, private val message: BaseMessage,
    private val values: ContentValues
) : () -> Long {
    override operator fun invoke() : Long{
        impl.deleteLocalMessage(channelUrl, message)
        // An insert that fails falls back to updating the stored message
        val result: Long = try {
                impl.insertOrThrow("sendbird_message_table", values)
        } catch (e: SQLException) {
            impl.update(channelUrl, message)
        }
        return result
    }
}
