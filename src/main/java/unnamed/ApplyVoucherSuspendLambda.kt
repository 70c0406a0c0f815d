/*
 * Applies a voucher through a POST-configured BookingVoucherDataSource, which posts its
 * ApiResponse into the given LiveData, and returns the request's Disposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

suspend fun applyVoucherRequest(liveData: MutableLiveData<ApiResponse>, voucherCode: String, bookingId: Int?, startDate: String, endDate: String): Disposable {
  // A null bookingId throws NullPointerException here, before any request starts.
  return BookingVoucherDataSource(ApiMethod.POST).applyVoucher(voucherCode, bookingId!!, startDate, endDate, liveData);
}
