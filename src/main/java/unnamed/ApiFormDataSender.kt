/*
 * Copies the API's form-data pairs into a JSON object, passes a constants URL and that JSON text
 * to the string builder's en call, and stores the result in the shared reference.
 */
package unnamed

import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.core.network.NetworkApi
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ApiFormDataSender(private val api: NetworkApi, val params: JSONObject, private val resultRef: Ref.ObjectRef<Any?>) {
    suspend fun send() {
        // A null formData throws here, outside the try block.
        for (formData in api.formData!!) {
            params.put(formData.first, formData.second)
        }
        try {
            resultRef.element = api.stringBuilder.en(Constants.stringPhotUrl(), params.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
