/*
 * Callback run on a GroupChannel during message sync that passes the fetched chunks from the sync
 * params to the channel. Only when updateMessageChunk returns true does it upsert the captured
 * channel through the runner's channel manager.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.sync.MessageSyncChunkParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.message.MessageSyncRunner

internal class SyncChunkUpdateLambda(
  private val params: MessageSyncParams,
  private val runner: MessageSyncRunner,
  private val channel: BaseChannel,
) : (GroupChannel) -> Unit {
  public override fun invoke(it: GroupChannel) {
    // params must be a MessageSyncChunkParams, or this cast throws.
    if (it.updateMessageChunk((this.params as MessageSyncChunkParams).fetchedChunks)) {
      runner.channelManager.upsertChannel(this.channel)
    }
  }
}
