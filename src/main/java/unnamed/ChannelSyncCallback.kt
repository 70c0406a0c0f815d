package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.CountPreference
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage

/**
 * One class serves several response handlers. The meaning of first, second and third depends on
 * caseId. The members of other interfaces and the cases that no code constructs moved out to
 * ChannelSyncCallbackLibraryInternals, ChannelSyncCallbackSdkInternals and
 * ChannelSyncCallbackNewerVersion.
 */
internal class ChannelSyncCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : ResponseHandler<Any?> {

    override fun onResult(response: Response<Any?>) {
        when (caseId) {
            2 -> {
                val handler = first as CompletionHandler?
                val channel = second as BaseChannel
                val key = third as String
                if (response is Response.Success) {
                    // The handler is told of success even when the response has no ts. In that
                    // case no local metadata is removed and the cache is left as it was.
                    val ts = (response.value as JsonObject).getLongOrNull("ts")
                    if (ts != null) {
                        channel.onMetaDataDeleted(listOf(key), ts)
                        if (channel.isChannelCacheSupported) {
                            channel.channelManager.upsertChannel(channel)
                        }
                    }
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            3 -> {
                val keys = first as Collection<String>
                val channel = second as BaseChannel
                val handler = third as MetaDataHandler?
                if (response is Response.Success) {
                    val json = response.value as JsonObject
                    val metaDataMap = json.getJsonObjectOrDefault("metadata", JsonObject()).toStringMap()
                    val ts = json.getLongOrDefault("ts", 0L)
                    // Requested keys found in the returned metadata are upserted, and the rest are
                    // treated as deleted. Example: keys [a, b] with metadata {a: "1"} upserts a
                    // and deletes b. ts falls back to 0 when it is absent.
                    val (existingKeys, missingKeys) = keys.partition { metaDataMap[it] != null }
                    val upserted = existingKeys.associateWith { metaDataMap.getValue(it) }
                    channel.upsertMetadata(upserted, ts)
                    channel.onMetaDataDeleted(missingKeys, ts)
                    if (channel.isChannelCacheSupported) {
                        channel.channelManager.upsertChannel(channel)
                    }
                    runOnThreadOption(handler) { it.onResult(metaDataMap, null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(null, response.e) }
                }
            }
            4 -> {
                val channelUrls = first as List<String>?
                val channelManager = second as ChannelManager
                val handler = third as (SendbirdException?) -> Unit
                if (response is Response.Success) {
                    // A null URL list means all cached channels are affected.
                    val channels = channelUrls?.let {
                        channelManager.channelCacheManager.getAllCachedChannelsByUrl(it)
                    } ?: channelManager.channelCacheManager.cachedChannels
                    // Channels are collected before their counts are reset. This way only channels
                    // that actually had unread messages are upserted and broadcast.
                    // eitherGroupOrFeed gives null for other channel types, and null counts as
                    // false.
                    val changedChannels = ArrayList<BaseChannel>()
                    for (channel in channels) {
                        val hasUnread = channel.eitherGroupOrFeed { it.unreadMessageCount > 0 }
                        if (hasUnread ?: false) {
                            changedChannels.add(channel)
                        }
                    }
                    for (channel in changedChannels) {
                        channel.eitherGroupOrFeed { it.unreadMessageCount = 0 }
                    }
                    channelManager.upsertChannels(changedChannels)
                    for (channel in changedChannels) {
                        channelManager.broadcast { it.onChannelChanged(channel) }
                    }
                    handler.invoke(null)
                } else if (response is Response.Failure) {
                    handler.invoke(response.e)
                }
            }
            10 -> {
                val channel = first as GroupChannel
                val preference = second as CountPreference
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    val countPreference = (response.value as JsonObject).getStringOrNull("count_preference")
                    // The server's count_preference wins over the requested one, which is used
                    // only when the response leaves it out. Counts that the resulting preference
                    // disables are reset to 0.
                    channel.U = if (countPreference != null) CountPreference.from(countPreference) else preference
                    if (!channel.isMyUnreadMessageCountEnabled) {
                        channel.unreadMessageCount = 0
                    }
                    if (!channel.isMyUnreadMentionCountEnabled) {
                        channel.unreadMentionCount = 0
                    }
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            11 -> {
                val channel = first as GroupChannel
                val option = second as GroupChannel.PushTriggerOption
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    // The push trigger option is stored locally only after the server accepts it.
                    channel.T = option
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            15 -> {
                val metaArrayKeys = first as List<String>
                val handler = second as BaseMessageHandler?
                val message = third as BaseMessage
                if (response is Response.Success) {
                    // Local meta arrays are removed only after success. On failure the handler
                    // still gets the unchanged message along with the error.
                    for (key in metaArrayKeys) {
                        message.removeMetaArrayByKey(key)
                    }
                    handler?.onResult(message, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(message, response.e)
                }
            }
            16 -> {
                val channelUrl = first as String
                val channel: BaseChannel = second as OpenChannel
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    OpenChannel.removeChannelFromEntered(channelUrl)
                    channel.channelManager.channelCacheManager.deleteChannel(channelUrl)
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            21 -> {
                val handler = first as ResponseHandler<Any?>?
                val requestQueue = second as RequestQueueImpl
                val command = third as SendSBCommand
                if (response is Response.Success) {
                    handler?.onResult(response)
                } else if (response is Response.Failure) {
                    // A failure is passed to requestQueue.sendFallback with the command and handler,
                    // instead of going straight to the handler.
                    requestQueue.sendFallback(response.e, command, handler as ResponseHandler<ReceiveSBCommand>?)
                }
            }
            else -> {
                val handler = first as CompletionHandler?
                val chatMain = second as SendbirdChatMain
                val channelUrl = third as String
                if (response is Response.Success) {
                    val currentUserId = SendbirdChat.currentUserId
                    // The delivery receipt is updated only when there is a current user, the
                    // response has a ts, and the channel is cached as a GroupChannel. The handler
                    // gets success in every case.
                    if (currentUserId != null) {
                        val ts = (response.value as JsonObject).getLongOrNull("ts")
                        if (ts != null) {
                            val channel = chatMain.channelManager.channelCacheManager.getChannelFromCache(channelUrl)
                            if (channel != null) {
                                (channel as? GroupChannel)?.updateDeliveryReceipt(currentUserId, ts)
                            }
                        }
                    }
                    if (handler != null) {
                        runOnThreadOption(handler) { it.onResult(null) }
                    }
                } else {
                    // A response that is neither Success nor Failure is reported as a generic
                    // SendbirdException.
                    val e = if (response is Response.Failure) {
                        response.e
                    } else {
                        SendbirdException("Unknown exception", 800130)
                    }
                    if (handler != null) {
                        runOnThreadOption(handler) { it.onResult(e) }
                    }
                }
            }
        }
    }
}
