/*
 * Parses the JSON payload of an API response into a RoomTypeResponse through GSONManager.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomTypeResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class RoomTypeResponseParser(
    private val response: ApiResponse
) {
    suspend operator fun invoke(): RoomTypeResponse? {
        val jsonContent = response.data?.second?.component1()

        // If the data or payload is null, the !! throws NullPointerException instead of returning
        // null.
        return GSONManager.fromJson(jsonContent!!, RoomTypeResponse::class.java)
    }
}
