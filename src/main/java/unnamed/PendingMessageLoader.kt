/*
 * Database job that fills the data source's in-memory maps of pending and failed messages, grouped
 * by channel URL. It first loads the pending messages, deleting invalid ones when deleteInvalid is
 * set, and then loads the failed messages. Every map update runs inside withLock on the data
 * source's h member.
 */
package unnamed

import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.MessageDataSourceImpl
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.log.Logger
import kotlin.concurrent.withLock

public class PendingMessageLoader : BaseDataSource.DBJob<MessageDao, Void?> {
    val deleteInvalid: Boolean
    val dataSource: MessageDataSourceImpl

    constructor(deleteInvalid: Boolean, dataSource: MessageDataSourceImpl) {
        this.deleteInvalid = deleteInvalid
        this.dataSource = dataSource
    }

    override fun call(dao: MessageDao): Void? {
        for (message in dao.deleteInvalidAndLoadAllPendingMessages(deleteInvalid)) {
            // withLock is entered once per message, so other code using h can run between two
            // appends.
            val lock = dataSource.h
            lock.withLock {
                val map = dataSource.pendingMessageMap
                val channelUrl = message.channelUrl
                var list = map[channelUrl]
                // The first message for a URL creates that URL's list, and later ones append to it
                // in DAO order. The maps are never cleared, so a second run appends to the lists
                // that already exist.
                if (list == null) {
                    list = ArrayList()
                    map[channelUrl] = list
                }
                list.add(message)
            }
        }
        for (message in dao.loadAllFailedMessages()) {
            val lock = dataSource.h
            lock.withLock {
                val map = dataSource.failedMessageMap
                val channelUrl = message.channelUrl
                var list = map[channelUrl]
                if (list == null) {
                    list = ArrayList()
                    map[channelUrl] = list
                }
                list.add(message)
            }
        }
        Logger.dev("load all local messages finished()")
        // The result is always null, and the job's work is the change to the maps.
        return null
    }
}
