/*
 * Requests the booking voucher list for the filter set at construction, through a new
 * BookingVoucherDataSource on each call, and returns that request's Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import io.reactivex.disposables.Disposable

class BookingVoucherLoader(private val filter: Int) : suspend (MutableLiveData<ApiResponse>) -> Disposable {
    override suspend fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable =
        BookingVoucherDataSource().getBookingVoucherList(filter, 1, liveData, 1)
}
