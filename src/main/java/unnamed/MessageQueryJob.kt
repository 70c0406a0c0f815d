/*
 * A database job that returns the result of MessageDao.get for one channel URL, timestamp and
 * direction flag.
 */
package unnamed

import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.MessageDao

class MessageQueryJob(val channelUrl: String, val timestamp: Long, val isForward: Boolean) : BaseDataSource.DBJob<MessageDao, Any?> {

    override fun call(dao: MessageDao): Any? {
        return dao.get(channelUrl, timestamp, isForward)
    }
}
