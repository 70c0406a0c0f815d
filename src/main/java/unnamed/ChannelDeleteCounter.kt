/*
 * Deletes each listed channel through the DAO and adds each call's return value to a shared
 * counter, then returns the total. The counter is never reset here, so any starting value is kept
 * in the total.
 */
package unnamed

import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl
import kotlin.jvm.internal.Ref

class ChannelDeleteCounter(
    private val channelUrls: List<String>,
    private val deletedCount: Ref.IntRef,
    private val dao: SqlcipherBaseChannelDaoImpl
) : Function0<Int> {

    override fun invoke(): Int {
        for (i: String in channelUrls) {
            deletedCount.element += dao.delete(i)
        }
        return deletedCount.element
    }
}
