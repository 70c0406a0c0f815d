package unnamed

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.responses.CTASinggahsiniPopupResponse

internal class CtaPopupResponseParser(private val response: ApiResponse) {
    fun parse(): CTASinggahsiniPopupResponse {
        // Throws if data, its second component or that component's first component is null.
        return GSONManager.fromJson(
            response.data?.component2()?.component1()!!,
            CTASinggahsiniPopupResponse::class.java)
    }
}
