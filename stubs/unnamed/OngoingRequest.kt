// Stand-in for the Sendbird SDK's internal OngoingRequest: an API request in flight that later identical requests share; only what the tree's sources call.
package unnamed

import com.google.gson.JsonObject
import java.util.concurrent.FutureTask

/** [task] runs the request once; every sharer reads its reply from [future]. */
class OngoingRequest(val requestedAt: Long, task: FutureTask<*>) {
    @Suppress("UNCHECKED_CAST")
    val future: FutureTask<JsonObject> = task as FutureTask<JsonObject>
}
