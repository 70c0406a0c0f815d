/*
 * Converts an ApiResponse into a QuestionBootResponse. It returns null when the base response has
 * no data. Otherwise it takes the decoded payload, parses it as a JSON object and maps it with
 * GSONManager using the request URL path.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.QuestionBootResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class RxAwaitLambda : suspend (ApiResponse) -> QuestionBootResponse? {

    override suspend fun invoke(apiResponse: ApiResponse): QuestionBootResponse? {
        val bodyResponse = GeneralUtils.extractBaseResponse(Unit, apiResponse)
        val dataEncoded = bodyResponse?.data
        // an already decoded payload is preferred over decoding the body data
        val decryptedData = if (dataEncoded != null) {
            val dataResponse = apiResponse.dataResponse
            // For example, a blank dataResponse falls back to decoding the body data.
            if (dataResponse != null && !dataResponse.isBlank()) apiResponse.dataResponse else ApiResponse.decodeDataResponse(dataEncoded)
        } else {
            return null
        }
        // A payload that is not a JSON object throws JSONException out of the call.
        val jsonObject = JSONObject(decryptedData)
        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, QuestionBootResponse::class.java, path)
    }
}
