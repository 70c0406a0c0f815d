/*
 * Starts an available-voucher lookup for the given voucher id through a new
 * BookingVoucherDataSource, hands it the LiveData to receive results, and returns the resulting
 * Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import io.reactivex.disposables.Disposable

suspend fun AvailableVoucherLambda(
    voucherId: Long,
    liveData: MutableLiveData<ApiResponse>
): Disposable {
    return BookingVoucherDataSource()
        .getAvailableVoucher(
            voucherId,
            liveData
        )
}
