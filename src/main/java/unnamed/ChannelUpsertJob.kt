/*
 * Writes cached channels through the DAO and returns the DAO's Boolean result. Only channels that
 * support caching are kept, and only while the data source's context has useLocalCache on.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.caching.db.BaseChannelDao

public class ChannelUpsertJob(public val cachedChannels: ArrayList<BaseChannel>, public val dataSource: ChannelDataSourceImpl, public val callerType: Int) : BaseDataSource.DBJob<BaseChannelDao, Boolean> {

    public override fun call(dao: BaseChannelDao): Boolean {
        val upsertAll: Boolean
        when (callerType) {
            0 -> {
                // With useLocalCache off the filter keeps nothing, so upsertAll gets an empty
                // list; either callerType branch passes the same list.
                upsertAll = dao.upsertAll(cachedChannels.filter {
                    it.isChannelCacheSupported && dataSource.context.useLocalCache
                })
            }
            else -> {
                upsertAll = dao.upsertAll(cachedChannels.filter {
                    it.isChannelCacheSupported && dataSource.context.useLocalCache
                })
            }
        }
        return upsertAll
    }
}
