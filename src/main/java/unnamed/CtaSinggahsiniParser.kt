/*
 * Turns an API response into a CTA Singgahsini response by parsing JSON with GSON.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.responses.CTASinggahsiniResponse

class CtaSinggahsiniParser : suspend (ApiResponse) -> CTASinggahsiniResponse? {

    override suspend fun invoke(response: ApiResponse): CTASinggahsiniResponse? {
        // If the data, its second part or that part's first component is null, the !! below throws
        // instead of returning null.
        val json = response.data?.second?.component1()
        return GSONManager.fromJson(json!!, CTASinggahsiniResponse::class.java)
    }
}
