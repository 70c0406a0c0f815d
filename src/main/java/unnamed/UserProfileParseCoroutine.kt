package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.UserProfileResponse
import org.json.JSONObject

fun parseExtractedData(
  apiResponse: ApiResponse,
): UserProfileResponse? {
  val baseResponse = ResponseHelper.toBaseResponse(Unit, apiResponse)
  val dataResolved = baseResponse?.data
  // Falls back to an empty string when there is no base response or data, and then decodes the
  // data only when dataResponse is null or blank.
  val dataResponse = if (baseResponse == null || dataResolved == null) "" else apiResponse.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(dataResolved)
  // An empty string is not a valid JSON object, so JSONObject throws on that path.
  return GSONManager.fromJson(JSONObject(dataResponse), UserProfileResponse::class.java, apiResponse.data?.first?.url?.path)
}
