/*
 * Awaits a gold-plus promo response through RxHelper.awaitRx. The response is returned only when
 * it is non-null, has data, and has both its running-promo flag and its status flag set.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.network.responses.GoldPlusPromoRunningResponse
import kotlinx.coroutines.CoroutineScope

class GoldPlusPromoRunningRequest {
    suspend fun invoke(scope: CoroutineScope): GoldPlusPromoRunningResponse {
        val response =
            RxHelper.awaitRx(FlashSaleGoldPlusLoader(2, null), GoldPlusPromoResponseParser(2, null))
                as GoldPlusPromoRunningResponse?

        val data = response?.data
        if (response != null && data != null && data.isRunningGPPromo && response.isStatus) {
            return response
        }

        // Every other case throws here, and the message is null when the response or its meta is
        // absent.
        throw Exception(response?.meta?.message)
    }
}
