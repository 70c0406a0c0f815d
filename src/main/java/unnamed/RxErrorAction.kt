/*
 * Parses the first component of the response data's second value into a TierResponse with
 * GSONManager; a null anywhere on that path throws NullPointerException.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.responses.TierResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

@Suppress("ClassName")
internal suspend fun RxErrorAction(response: ApiResponse): TierResponse {
    return GSONManager.fromJson(response.data?.second?.component1()!!, TierResponse::class.java)
}
