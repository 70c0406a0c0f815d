/*
 * Turns an ApiResponse into a CallReplyResponse, or null when the base response or its data is
 * missing.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.CallReplyResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class CallReplyParser : suspend (ApiResponse) -> CallReplyResponse? {
    override suspend fun invoke(apiResponse: ApiResponse): CallReplyResponse? {
        val base = GeneralUtils.extractBaseResponse(Unit, apiResponse)
        val data = base?.data
        // The early return in the else branch means a null base or null data yields null before
        // any JSON parsing.
        val encodedPayload = if (data != null) {
            // Use dataResponse when present, else decode the raw data
            if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                apiResponse.dataResponse
            }
        } else {
            return null
        }
        // The JSONObject constructor throws JSONException when the payload is not a valid JSON
        // object, and nothing here catches it.
        return GSONManager.fromJson(
            JSONObject(encodedPayload),
            CallReplyResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }
}
