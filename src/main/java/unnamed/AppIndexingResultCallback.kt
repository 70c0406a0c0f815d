/*
 * Logs the Status from a Google App Indexing request, reporting success or, on failure, writing
 * the whole Status into the message.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

object AppIndexingResultCallback: ResultCallback<Status> {
    override fun onResult(status: Status) {
        if (status.isSuccess) {
            LogHelper.log("App Indexing API: Indexed successfully.")
        }
        else {
            LogHelper.log("App Indexing API: There was an error indexing $status")
        }
    }
}
