/*
 * Parses the raw JSON string of an API response into a TierLastChangeResponse using GSONManager.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.responses.TierLastChangeResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class TierLastChangeResponseMapper {
    suspend fun map(response: ApiResponse): TierLastChangeResponse {
        val responseString = response.data?.second?.component1()
        // The !! throws NullPointerException when data, its second element or the string is null.
        val tierLastChangeResponse = GSONManager.fromJson(responseString!!, TierLastChangeResponse::class.java)
        return tierLastChangeResponse
    }
}
