/*
 * Turns an API response into a QuestionResponse by taking its JSON text and handing it to
 * GSONManager with the request's URL path.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.QuestionResponse
import org.json.JSONObject

object QuestionResponseParser {
    fun parse(apiResponse: ApiResponse, droplet: Any?): QuestionResponse? {
        val baseResponse = GeneralUtils.extractBaseResponse(droplet, apiResponse)
        val data = baseResponse?.data
        // Without a base response or its data null is returned.
        val responseString = if (baseResponse != null && data != null) {
            // A non-blank dataResponse is preferred; otherwise the text is decoded from the base
            // response's data.
            apiResponse.dataResponse.takeUnless { it.isNullOrBlank() }
                ?: ApiResponse.decodeDataResponse(data)
        } else {
            return null
        }
        // JSONObject throws JSONException if the text is not a JSON object.
        val jsonObject = JSONObject(responseString)
        val urlPath = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, QuestionResponse::class.java, urlPath)
    }
}
