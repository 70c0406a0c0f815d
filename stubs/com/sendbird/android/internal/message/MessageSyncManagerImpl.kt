// Stand-in for the Sendbird SDK's internal MessageSyncManagerImpl: runs the message back-sync jobs of the local cache; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncResult
import com.sendbird.android.internal.caching.sync.RunLoopHandler

internal class MessageSyncManagerImpl {
    interface MessageSyncLifecycleCallback {
        fun finished(runner: MessageSyncRunner, params: MessageSyncParams, e: Exception?)
    }

    /** A back sync fetches from the server, which is not reached here: nothing runs. */
    fun run(params: MessageSyncParams, runLoopHandler: RunLoopHandler<MessageSyncResult>?) = Unit

    companion object {
        /** How many messages one back-sync request asks for. */
        @JvmStatic
        var messageSyncFetchLimit: Int = 100
    }
}
