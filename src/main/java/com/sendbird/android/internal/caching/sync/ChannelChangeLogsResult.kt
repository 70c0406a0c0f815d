/*
 * Turns one group-channel changelog response into a ChannelChangeLogsResult. It writes the updated
 * channels through ChannelManager, either to memory and the DB or to the DB only. It then reads
 * those channels back from the channel cache and removes deleted channel URLs from the cache.
 * Along the way it picks up the paging flag and the next token.
 */
package com.sendbird.android.internal.caching.sync

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getAsStringList
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.DataSourceUpsertMode
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger

internal data class ChannelChangeLogsResult(
    val updatedChannels: List<GroupChannel>,
    val updatedChannelUrls: List<String>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String?
) {
    companion object {
        fun newInstance(
            channelManager: ChannelManager,
            jsonObject: JsonObject,
            keepChannelsInMemory: Boolean,
        ): ChannelChangeLogsResult {
            Logger.dev("ChannelChangeLogsResult::newInstance(keepInMem=$keepChannelsInMemory): $jsonObject")
            val ts = jsonObject.getLongOrNull("ts")
            val channelsList = jsonObject.getAsJsonObjectList("updated", emptyList())
            // Copies the response-level "ts" into every updated channel object before the upsert,
            // so each channel JSON carries the server time; when "ts" is absent the objects are
            // left untouched.
            ts?.let { channelsList.forEach { it.addProperty("ts", ts) } }
            val updatedChannelUrls = channelManager.upsertChannelsFromJson(
                channelsList,
                if (keepChannelsInMemory) DataSourceUpsertMode.MEMORY_AND_DB else DataSourceUpsertMode.DB
            )
            // Only URLs that resolve to a cached GroupChannel are kept, so updatedChannels can be
            // shorter than updatedChannelUrls, for example 3 URLs with one cache miss giving 2
            // channels.
            val updatedChannels = updatedChannelUrls.mapNotNull {
                channelManager.channelCacheManager.getChannelFromCache(it, false)
            }.filterIsInstance<GroupChannel>()

            val deletedChannels = jsonObject.getAsStringList("deleted", emptyList())
            // The cache deletion happens during parsing, and the same raw list is returned as
            // deletedChannelUrls; an absent "deleted" key deletes nothing.
            channelManager.channelCacheManager.deleteChannels(deletedChannels)

            // A missing "has_more" reads as false and a missing "next" as null;
            // ChannelChangeLogsSync ends paging on a null or empty token even if has_more is true.
            val hasMore = jsonObject.getBooleanOrDefault("has_more", false)
            val nextToken = jsonObject.getStringOrNull("next")
            return ChannelChangeLogsResult(
                updatedChannels,
                updatedChannelUrls,
                deletedChannels,
                hasMore,
                nextToken
            )
        }
    }
}
