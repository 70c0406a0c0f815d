/*
 * Upserts each given channel through the DAO from a snapshot list, returning true once all are
 * written.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.BaseChannelDaoImpl

internal class UpsertChannelsAction(
    private val channels: Collection<BaseChannel>,
    private val channelDao: BaseChannelDaoImpl
) : () -> Boolean {
    override fun invoke(): Boolean {
        channels.toList().forEach(channelDao::upsert)

        return true
    }
}
