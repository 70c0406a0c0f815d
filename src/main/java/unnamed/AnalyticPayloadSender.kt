/*
 * Merges the analytic API's form data into a JSON payload, then passes a fixed endpoint and the
 * payload's text to the API's string builder through its en method. The outcome goes into a shared
 * reference, which callers read after invoking.
 */
package unnamed

import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.application.DabangStringBuilder
import com.weldelin.dabang.lib.core.tracker.AnalyticApi
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class AnalyticPayloadSender(
    private val analyticApi: AnalyticApi,
    private val payload: JSONObject,
    private val resultRef: Ref.ObjectRef<Any?>
) {
    suspend operator fun invoke() {
        // The !! throws if form data is null, and this happens outside the try, so that failure
        // reaches the caller; each pair replaces any payload key of the same name.
        val formData = analyticApi.formData!!
        formData.forEach { item ->
            payload.put(item.first, item.second)
        }

        try {
            val stringBuilder: DabangStringBuilder = analyticApi.stringBuilder
            val endpoint: String = Constants.stringPhotUrl()
            resultRef.element = stringBuilder.en(endpoint, payload.toString())
        } catch (e: Exception) {
            // On failure the reference keeps whatever value it held before.
            e.printStackTrace()
        }
    }
}
