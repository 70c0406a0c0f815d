/*
 * Upserts each given message under one channel URL through the DAO, one call per message.
 */
package unnamed

import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.BaseMessage

internal class MessageUpsertAction(private val messages: List<BaseMessage>,private val dao: SqlcipherMessageDaoImpl,private val channelUrl: String) : Function0<Boolean> {
    override fun invoke(): Boolean {
        for (msg in messages) {
            dao.upsert(channelUrl, msg)
        }

        // True is returned whenever the loop finishes; an exception from upsert propagates
        // instead.
        return true
    }
}
