/*
 * Awaits an Rx home-kos request for the given parameters and returns the parsed response. It
 * throws an Exception carrying the response's meta message when the response is null or its status
 * is false.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.network.responses.HomeKosResponse

suspend fun homeKosFetchCoroutine(params: ListHomeKosPostEntity): HomeKosResponse {
  val response = RxHelper.awaitRx(HomeKosLoadCoroutine(params), HomeKosResponseParser())
  if (response == null || !response.isStatus()) {
    // The message is null when the response itself is null, so the exception then has no message.
    val message = response?.meta?.message
    throw Exception(message)
  }
  return response
}
