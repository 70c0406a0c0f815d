/*
 * Routes both task results and network responses to one optional callback. As a task listener it
 * passes whether the task succeeded. As a response handler, mode 0 passes null on success or the
 * error on failure, and every other mode parses the snooze settings into Either.Left or passes the
 * error in Either.Right.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.result.SnoozePeriodResult

class SnoozeResponseHandler(
    private val mode: Int,
    private val callback: ((Any?) -> Unit)?
) : OnCompleteListener<Boolean>,
ResponseHandler{
    override fun onComplete(task: Task<Boolean>) {
        // The callback must be non-null here: a null one throws NullPointerException, while
        // onResult simply skips it.
        callback!!.invoke(task.isSuccessful)
    }

    override fun onResult(response: Response) {
        when(mode){
            0 -> {
                // A response that is neither Success nor Failure triggers no callback in either
                // mode.
                if (response is Response.Success) {
                    callback?.invoke(null)
                } else if (response is Response.Failure) {
                    callback?.invoke(response.e)
                }
            }
            else -> {
                if (response is Response.Success) {
                    val resultJson = response.value as JsonObject
                    // Timestamps come as strings, and a missing or non-numeric value becomes 0:
                    // "abc" gives 0L, while "1700" gives 1700L.
                    val startTs = resultJson.getStringOrDefault("snooze_start_ts", "").toLongOrNull() ?: 0L
                    val endTs = resultJson.getStringOrDefault("snooze_end_ts", "").toLongOrNull() ?: 0L
                    // A missing snooze_enabled field counts as false.
                    val isOnAir = resultJson.getBooleanOrDefault("snooze_enabled", false)
                    callback?.invoke(Either.Left(SnoozePeriodResult(isOnAir, startTs, endTs)))
                } else if (response is Response.Failure) {
                    callback?.invoke(Either.Right(response.e))
                }
            }
        }

    }
}
