// Stand-in for the Sendbird SDK's internal GroupChannelChangeLogsParams: the filters of a group channel change-log request; only what the tree's sources call.
package com.sendbird.android.params

class GroupChannelChangeLogsParams
