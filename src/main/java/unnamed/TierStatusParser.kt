/*
 * Parses tier status with GSONManager from the first component of the second part of the response
 * data.
 */
package unnamed

import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

internal class TierStatusParser : suspend (ApiResponse) -> TierStatusResponse {

    override suspend fun invoke(response: ApiResponse): TierStatusResponse {
        // The !! throws NullPointerException if the data, its second part or that component is
        // null.
        val tier = response.data?.second?.component1()!!
        return GSONManager.fromJson(tier, TierStatusResponse::class.java)
    }
}
