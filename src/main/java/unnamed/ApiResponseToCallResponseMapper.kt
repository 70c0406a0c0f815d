/*
 * Turns an ApiResponse into a CallResponse by finding its data payload and parsing it as JSON with
 * GSONManager. It returns null when the base response carries no data.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

/**
 * Parses the contact call response. [arity] is the lambda arity the caller passes; it picks
 * nothing.
 */
class ApiResponseToCallResponseMapper(private val arity: Int) : suspend (ApiResponse) -> CallResponse? {
    override suspend fun invoke(apiResponse: ApiResponse): CallResponse? {
        val data = GeneralUtils.extractBaseResponse(Unit, apiResponse)?.data
        val payload = if (data != null) {
            // A non-blank dataResponse string is used as is; the data object is decoded only when
            // that string is null or blank.
            apiResponse.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else {
            return null
        }
        return GSONManager.fromJson(JSONObject(payload), CallResponse::class.java, apiResponse.data?.first?.url?.path)
    }
}
