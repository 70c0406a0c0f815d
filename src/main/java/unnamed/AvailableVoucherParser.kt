/*
 * Parses an ApiResponse into an AvailableVoucherResponse by picking JSON text from it and handing
 * that to GSONManager along with the request URL path. It returns null when the base response or
 * its data is missing.
 */
package unnamed

import com.weldelin.dabang.feature.booking.networks.response.AvailableVoucherResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class AvailableVoucherParser() {
  suspend fun invoke(response: ApiResponse): AvailableVoucherResponse? {
    val baseResponse: BaseResponse? = GeneralUtils.extractBaseResponse(Unit, response)
    val data = baseResponse?.data
    val json: String? = if (baseResponse != null && data != null) {
      val dataResponse = response.dataResponse
      // Raw dataResponse text is used when it is present and not blank; otherwise the data field
      // is decoded.
      if (dataResponse != null && !dataResponse.isBlank()) {
        response.dataResponse
      } else {
        ApiResponse.decodeDataResponse(data)
      }
    } else {
      return null
    }
    return GSONManager.fromJson(JSONObject(json), AvailableVoucherResponse::class.java, response.data?.first?.url?.getPath())
  }

}
