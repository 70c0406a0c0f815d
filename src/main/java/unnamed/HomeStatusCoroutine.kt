package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.network.responses.HomeResponse

// Fails with the server's message unless the response reports a successful status
suspend fun homeStatusCoroutine(): HomeResponse {
	// A null response is treated as failure too, not only a false status.
	val response: HomeResponse? = RxHelper.awaitRx({ requestBlock() }, { errorCheckBlock() })
	if (response != null && response.isStatus) {
		return response
	}
	// The message may be null, producing an Exception with no message.
	throw Exception(response?.meta?.message)
}
