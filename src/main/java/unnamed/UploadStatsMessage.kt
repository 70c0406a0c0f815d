/*
 * Builds a log line from the API manager's tag, the uploadStats label and the request's stats
 * JSON, computed only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.model.network.StatsUploadRequest
import com.moengage.inapp.internal.repository.remote.ApiManager

class UploadStatsMessage(
    private val manager: ApiManager,
    private val request: StatsUploadRequest
) : Function0<String> {

    override fun invoke(): String {
        return manager.tag + " uploadStats() : " + request.stat.statsJson
    }
}
