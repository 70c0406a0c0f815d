// Stand-in for the Sendbird SDK's internal MessageChangeLogsParams: the filters of a message change-log request; only what the tree's sources call.
package com.sendbird.android.params

class MessageChangeLogsParams {
    companion object {
        /** Params that filter nothing. */
        internal fun createMessageChangeLogsParamsWithoutFilter(): MessageChangeLogsParams = MessageChangeLogsParams()
    }
}
