/*
 * Parses an API response into a user profile: without extracted base-response data it returns
 * null; otherwise a JSON payload is built and handed to GSONManager along with the request path.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.UserProfileResponse
import org.json.JSONObject

/**
 * Parses the user profile response. [arity] is the lambda arity the caller passes; it picks
 * nothing.
 */
class UserProfileParseCoroutine(private val arity: Int) : suspend (ApiResponse) -> UserProfileResponse? {
    override suspend fun invoke(apiResponse: ApiResponse): UserProfileResponse? {
        val data = GeneralUtils.extractBaseResponse(Unit, apiResponse)?.data
        val payload = if (data != null) {
            // A null or blank dataResponse falls back to decoding the extracted data.
            apiResponse.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else {
            return null
        }
        return GSONManager.fromJson(JSONObject(payload), UserProfileResponse::class.java, apiResponse.data?.first?.url?.path)
    }
}
