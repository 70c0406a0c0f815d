/*
 * Returns whether a group channel belongs to the repository's query, reading repository.query
 * afresh on every call instead of capturing it once.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelRepository

internal class BelongsToQueryPredicate(
    private val repository: ChannelRepository,
) : Function1<GroupChannel, Boolean> {
    override fun invoke(channel: GroupChannel): Boolean {
        return repository.query.belongsTo(channel)
    }
}
