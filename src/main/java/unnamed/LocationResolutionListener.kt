/*
 * Acts as two unrelated listeners, and each role reads the shared target and requestCode
 * differently. As a task completion listener, it treats target as an Activity. If the
 * location-settings task failed with RESOLUTION_REQUIRED, it starts the resolution dialog and
 * passes requestCode as the result code. As a scroll listener, it treats target as a Boolean
 * callback and requestCode as a vertical pixel threshold.
 */
package unnamed

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.helper.LocationHelper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

public class LocationResolutionListener(
    private val target: Any,
    private val requestCode: Int,
) : NestedScrollView.OnScrollChangeListener, OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // Target must be an Activity here, because the cast runs before the task result is
        // examined.
        val target = target as Activity
        val requestCode = requestCode
        val TAG: String = LocationHelper.logTag
        try {
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            // Any other status code, and a successful task, falls through without any action.
            when(exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val resolvableApiException = exception as ResolvableApiException
                        resolvableApiException.startResolutionForResult(target, requestCode)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.d(TAG, e.message ?: "")
                    } catch (e: ClassCastException) {
                        Log.d(TAG, e.message ?: "")
                    }
                }
            }
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val actionBehavior = target as ((Boolean) -> Unit)
        val requestCode = requestCode
        // Example: with requestCode 200, scrollY 201 passes true and scrollY 200 passes false.
        actionBehavior.invoke(scrollY > requestCode)
    }
}
