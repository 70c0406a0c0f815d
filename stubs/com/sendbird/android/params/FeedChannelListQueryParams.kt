// Stand-in for the Sendbird SDK's internal FeedChannelListQueryParams: the parameters of a feed channel list query; only what the tree's sources call.
package com.sendbird.android.params

import com.google.gson.JsonObject

class FeedChannelListQueryParams {
    var limit: Int = 20
    var includeEmpty: Boolean = false

    internal fun copy(): FeedChannelListQueryParams = FeedChannelListQueryParams().also {
        it.limit = limit
        it.includeEmpty = includeEmpty
    }

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("limit", limit)
        addProperty("include_empty", includeEmpty)
    }
}
