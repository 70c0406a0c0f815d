/*
 * Fetches the running flash sale through an awaited Rx call. It posts the sale and its end time to
 * the view model, or posts null and zero on any failure.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.viewModels.property.PropertyListViewModel

internal suspend fun PropertyListViewModel.fetchFlashSaleRunning2() {
    try {
        val response = RxHelper.awaitRx(
                { FlashSaleRunningLambda(version = 2).execute(it) },
                { FlashSaleResponseParser(version = 2).parse(it) }
        ) as FlashSaleRunningResponse?

        val flashSaleRunning = response?.data
        // All four checks must pass. Failing any of them throws into the catch below.
        if (response != null &&
            response.isValidResponse() &&
            response.isStatus() &&
            flashSaleRunning != null
        ) {
            this.flashSaleRunning.postValue(flashSaleRunning)
            flashSaleEndTimeInMillis.postValue(flashSaleRunning.endTimeInMillis.or0())
        } else {
            throw BusinessException(response?.meta?.message)
        }
    } catch (e: Exception) {
        // Request errors and the rejected response above both end here, clearing the sale and its
        // end time.
        this.flashSaleRunning.postValue(null)
        flashSaleEndTimeInMillis.postValue(0L)
    }
}
