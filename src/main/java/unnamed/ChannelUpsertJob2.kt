/*
 * Wraps one channel as a database job: when called with a channel DAO, it upserts that channel and
 * returns the DAO's result.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao

class ChannelUpsertJob2(private val channel: BaseChannel) : BaseDataSource.DBJob<BaseChannelDao, Any?> {

    override fun call(dao: BaseChannelDao) = dao.upsert(channel)
}
