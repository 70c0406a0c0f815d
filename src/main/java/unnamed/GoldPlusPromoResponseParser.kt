package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.GoldPlusPromoRunningResponse
import org.json.JSONObject

suspend fun ApiResponse.toPromoResponse(): GoldPlusPromoRunningResponse? {
    // nothing here suspends, so the resume value handed to the helper is always Unit
    val base = GeneralUtils.extractBaseResponse(Unit, this)
    // A non-blank dataResponse is preferred; otherwise the raw data is decoded. With no base data
    // null is returned.
    val dataString = base?.data?.let { data ->
        dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
    } ?: return null
    val jsonObject = JSONObject(dataString)
    val endpoint = data?.first?.url?.path
    return GSONManager.fromJson(jsonObject, GoldPlusPromoRunningResponse::class.java, endpoint)
}
