/*
 * Deletes each key, adds each returned count to a shared IntRef whose existing value is kept, and
 * returns that running total.
 */
package unnamed

import com.sendbird.android.internal.channel.BaseChannelDaoImpl
import kotlin.jvm.internal.Ref

class DeleteCountLambda(
    private val keys: List<String>,
    private val total: Ref.IntRef,
    private val channelDao: BaseChannelDaoImpl
) : Function0<Int> {

    override fun invoke(): Int {
        keys.forEach { key ->
            total.element += channelDao.delete(key).toInt()
        }
        return total.element
    }
}
