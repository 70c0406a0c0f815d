/*
 * Parses an open-restricted-channel API response: the first component of the second part of
 * response.data is read as JSON into OpenRestrictedChannelResponse through GSONManager.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.OpenRestrictedChannelResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class ParseOpenRestrictedChannelLambda {
    suspend operator fun invoke(response: ApiResponse): OpenRestrictedChannelResponse? {
        val responseData = response.data
        // The !! throws NullPointerException when data, its second part, or that component is
        // null.
        return GSONManager.fromJson(responseData?.second?.component1()!!, OpenRestrictedChannelResponse::class.java)
    }
}
