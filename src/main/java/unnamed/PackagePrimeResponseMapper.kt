/*
 * Maps an API response to a PackagePrimeResponse by parsing JSON with GSONManager.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.networks.responses.PackagePrimeResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class PackagePrimeResponseMapper : suspend (ApiResponse) -> PackagePrimeResponse {
    /**
     * The !! throws a NullPointerException if data, its second component or that value's first
     * component is null.
     */
    override suspend fun invoke(response: ApiResponse) =
        GSONManager.fromJson(response.data?.second?.component1()!!, PackagePrimeResponse::class.java)
}
