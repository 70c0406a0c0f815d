package unnamed

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.responses.CTASinggahsiniPopupResponse
import com.weldelin.dabang.networks.responses.CTASinggahsiniResponse
import kotlin.coroutines.Continuation

/**
 * Parse step of the Singgahsini checks (RxHelper.awaitRxV3), by type: 1 the owner's CTA
 * response, 2 the listing-creation popup response. Throws when the response has no body, which
 * the callers treat as "not shown". The continuation argument is unused.
 */
internal class CtaPopupResponseParser(
    private val type: Int,
    completion: Continuation<*>?
) : suspend (ApiResponse) -> Any {

    override suspend fun invoke(response: ApiResponse): Any {
        val json = response.data?.component2()?.component1()!!
        return if (type == 1) {
            GSONManager.fromJson(json, CTASinggahsiniResponse::class.java)
        } else {
            GSONManager.fromJson(json, CTASinggahsiniPopupResponse::class.java)
        }
    }
}
