/*
 * Adapts a StatCollectorManager into a function from a list of stats to a JSON response, and each
 * invocation delegates to onStatFlushed with the given list.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager

internal final class StatCollectorFlushFunction(private val manager: StatCollectorManager) : Function1<List<BaseStat>, Response<JsonObject>> {
    override fun invoke(stats: List<BaseStat>): Response<JsonObject> {
        return manager.onStatFlushed(stats)
    }
}
