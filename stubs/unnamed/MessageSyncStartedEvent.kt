// Stand-in for the Sendbird SDK's internal MessageSyncStartedEvent: tells message sync listeners that a sync run started; only what the tree's sources call.
package unnamed

import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.MessageSyncRunner

/** The lifecycle callback declares only finished(), so there is nothing to call at the start. */
internal class MessageSyncStartedEvent(
    private val runner: MessageSyncRunner,
    private val params: MessageSyncParams,
) : (MessageSyncManagerImpl.MessageSyncLifecycleCallback) -> Unit {
    override fun invoke(callback: MessageSyncManagerImpl.MessageSyncLifecycleCallback) {}
}
