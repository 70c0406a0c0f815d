package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.UserProfileResponse
import org.json.JSONObject

/**
 * A class to generate UserProfileResponse object based on response from custom response
 * @param responseData response whose encoded data is parsed
 */
class ParseUserProfileResponse(private val responseData: ApiResponse) {
    /**
     * The parameter shadows the constructor property; this.responseData always refers to the
     * constructor value.
     */
    operator fun invoke(responseData: Any?): UserProfileResponse {
        val data = GeneralUtils.extractBaseResponse(responseData, this.responseData)?.data
        // Without base response data the profile is parsed from an empty string
        val dataDecrypt = if (data != null) {
            // A non-blank dataResponse is used as it is; otherwise the base response data is
            // decoded here.
            if (this.responseData.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                this.responseData.dataResponse
            }.orEmpty()
        } else {
            ""
        }
        // JSONObject throws on an empty string, so a missing base response ends in an exception
        // rather than an empty profile.
        val userProfileResponse = GSONManager.fromJson(
            JSONObject(dataDecrypt),
            UserProfileResponse::class.java,
            this.responseData.data?.first?.url?.path
        )
        return userProfileResponse
    }
}
