/*
 * Loads the running flash sale through RxHelper and returns it only when the response passes its
 * checks.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse

// ── Fetch ────────────────────────────────────────────────────
suspend fun fetchFlashSaleRunning(): FlashSaleRunningResponse {
    val rx = FlashSaleRunningLoadLambda(2, null)
    val resultHandler = FlashSaleResultHandler(2, null)
    val response = RxHelper.awaitRx(rx, resultHandler)
    // A null, invalid or status-false response throws. When the response is null, the exception
    // message is null.
    if (response != null && response.isValidResponse() && response.isStatus) {
        return response
    } else {
        throw Exception(response?.meta?.message)
    }
}
