/*
 * Callback that replays a fixed list of message upsert results to one internal channel handler,
 * calling onLocalMessageUpserted once per result.
 */
package unnamed

import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import kotlin.jvm.internal.Lambda

public class LocalMessageUpsertBroadcast : Lambda<Unit>, Function1<BaseInternalChannelHandler, Unit> {
    val results: List<MessageUpsertResult>

    constructor(results: List<MessageUpsertResult>) : super(1) {
        this.results = results
    }

    override fun invoke(handler: BaseInternalChannelHandler) {
        val results = results
        // Results are delivered in list order; an empty list makes no calls, and a duplicated
        // result is delivered once for each copy.
        for (upsertResult in results) {
            handler.onLocalMessageUpserted(upsertResult)
        }
    }
}
