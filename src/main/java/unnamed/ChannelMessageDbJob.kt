/*
 * Runs one MessageDao write for a channel, chosen by mode: 0 deletes messages by id, and any other
 * value writes polls onto messages.
 */
package unnamed

import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.poll.Poll

internal class ChannelMessageDbJob : BaseDataSource.DBJob {
    private val mode: Int
    private val channelUrl: String
    private val items: List<*>

    constructor(channelUrl: String, items: List<*>, mode: Int) {
        this.mode = mode
        this.channelUrl = channelUrl
        this.items = items
    }

    override fun call(db: Any): Any {
        return when (mode) {
            // The casts on items are unchecked, so a wrong element type fails only when the DAO
            // reads the list.
            0 -> (db as MessageDao).deleteAllByIds(channelUrl, items as List<Long?>)
            else -> {
                (db as MessageDao).updatePollToMessages(channelUrl, items as List<Poll>)
                Unit
            }
        }
    }
}
