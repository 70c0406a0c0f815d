/*
 * Reports a group channel's deletion to a message collection as a channel-changelog event,
 * identified by the channel URL.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail

fun BaseMessageCollection<*>.notifyChannelDeleted(channel: GroupChannel) {
	notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs, channel.url)
}
