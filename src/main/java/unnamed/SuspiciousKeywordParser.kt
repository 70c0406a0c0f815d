/*
 * Parses a suspicious-keyword response by taking the first component of the API data's second part
 * and decoding it with GSONManager. If the data, that part or the component is null, the !! throws
 * NullPointerException.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.ChatSuspiciousKeywordResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class SuspiciousKeywordParser : suspend (ApiResponse) -> ChatSuspiciousKeywordResponse {
  override suspend fun invoke(input: ApiResponse): ChatSuspiciousKeywordResponse {
    val data = input.data
    val tmp = data?.second?.component1()
    return GSONManager.fromJson(tmp!!, ChatSuspiciousKeywordResponse::class.java)
  }
}
