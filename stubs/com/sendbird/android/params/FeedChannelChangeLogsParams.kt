// Stand-in for the Sendbird SDK's internal FeedChannelChangeLogsParams: the filters of a feed channel change-log request; only what the tree's sources call.
package com.sendbird.android.params

class FeedChannelChangeLogsParams {
    var includeEmpty: Boolean = false
}
