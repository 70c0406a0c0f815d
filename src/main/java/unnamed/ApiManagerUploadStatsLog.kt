/*
 * Builds a log prefix by joining the ApiManager's tag with the uploadStats() label.
 */
package unnamed

import com.moengage.inapp.internal.repository.remote.ApiManager

internal class ApiManagerUploadStatsLog(val apiManager: ApiManager)
    : Function0<String> {

    override fun invoke(): String {
        return apiManager.tag.toString() + " uploadStats() : "
    }
}
