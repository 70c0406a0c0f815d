/*
 * Forwards each upsert result, in list order, to a single channel handler's
 * onLocalMessageUpserted; an empty list makes no calls.
 */
package unnamed

import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler

class LocalMessageUpsertNotifier(private val upserts: List<MessageUpsertResult>) : Function1<BaseInternalChannelHandler, Unit> {
  public override operator fun invoke(handler: BaseInternalChannelHandler): Unit {
    for (upsert in upserts) {
      handler.onLocalMessageUpserted(upsert)
    }
  }
}
