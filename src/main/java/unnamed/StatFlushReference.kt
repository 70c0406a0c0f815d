package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager

class StatFlushReference(private val receiver: StatCollectorManager) : (List<BaseStat>) -> Response<JsonObject> {
    /**
     * Forwards flushed stats to the manager and returns its response unchanged.
     */
    override fun invoke(stats: List<BaseStat>): Response<JsonObject> = receiver.onStatFlushed(stats)
}
