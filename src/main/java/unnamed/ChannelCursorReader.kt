/*
 * Queries the channel table through the DAO, converts each row with the DAO and adds the non-null
 * results to the list passed in, then returns that same list. A null or empty cursor gives a fresh
 * empty list instead.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl
import com.sendbird.android.internal.constant.DbSet

class ChannelCursorReader(
    private val dao: SqlcipherBaseChannelDaoImpl,
    private val channels: ArrayList<BaseChannel>
) : Function0<List<BaseChannel>> {

    override fun invoke() : List<BaseChannel> {
        val cursor = dao.query(
            "sendbird_channel_table",
            DbSet.CHANNEL_COLUMNS_SERIALIZE,
            null, null, null
        )
        // A null cursor counts as zero rows, so it takes the empty branch.
        val count = cursor?.count ?: 0
        return if (count == 0) {
            cursor?.close()
            emptyList()
        } else {
            // use closes the cursor even if a row conversion throws.
            cursor?.use { cursorCloseable ->
                if (!cursorCloseable.isAfterLast) {
                    cursorCloseable.moveToFirst()
                }
                while (!cursorCloseable.isAfterLast) {
                    val channel = dao.cursorToEntity(cursorCloseable)
                    if (channel != null) {
                        channels.add(channel)
                    }
                    cursorCloseable.moveToNext()
                }
            }
            // Channels already in the list are kept, and rows read here are appended after them.
            channels
        }
    }
}
