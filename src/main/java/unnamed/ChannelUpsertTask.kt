/*
 * Upserts each given channel through the DAO in iteration order, as a task that returns true.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl

internal class ChannelUpsertTask(
    private val channels: Collection<BaseChannel>,
    private val dao: SqlcipherBaseChannelDaoImpl
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Iterates a separate list built from the collection, not the collection itself.
        val list = channels.toList()
        for (channel in list) {
            dao.upsert(channel)
        }
        // If any upsert throws, the exception escapes before this line, so true means every
        // channel was passed to upsert.
        return true
    }
}
