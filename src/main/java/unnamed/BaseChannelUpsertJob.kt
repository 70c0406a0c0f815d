/*
 * Database job that, when run against a channel DAO, upserts the one channel it holds and returns
 * the DAO's result.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao

class BaseChannelUpsertJob(@JvmField val channel: BaseChannel) : BaseDataSource.DBJob<BaseChannelDao> {

   override fun call(dao: BaseChannelDao): Any {
      return dao.upsert(channel)
   }
}
