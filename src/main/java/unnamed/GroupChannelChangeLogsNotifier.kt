/*
 * Holds one page of group-channel change-log results and passes it unchanged to a handler's
 * onResult when invoked. The page consists of the updated channels, deleted channel URLs, the
 * has-more flag, the next token and an optional error.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelChangeLogsHandler

class GroupChannelChangeLogsNotifier(
                private val updatedChannels: List<GroupChannel>,
                private val deletedChannelUrls: List<String>,
                private val hasMore: Boolean,
                private val token: String?,
                private val exception: SendbirdException?
            ) : Function1<GroupChannelChangeLogsHandler, Unit> {
                override fun invoke(it: GroupChannelChangeLogsHandler) {
                    // The token and exception may be null and are forwarded as is.
                    it.onResult(updatedChannels, deletedChannelUrls, hasMore, token, exception)
                }
            }
