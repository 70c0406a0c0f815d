/*
 * Requests room-detail vouchers for one room from a new BookingVoucherDataSource, with the
 * response delivered into the given LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import io.reactivex.disposables.Disposable

/**
 * Loads the next page of room detail vouchers through
 * [BookingVoucherDataSource.getRoomDetailVoucherList].
 */
class RoomDetailVoucherLoader(
    val roomId: String,
    val page: Int,
) {

    /**
     * page is the page already held, so page 2 requests page 3; a fixed 10 is passed as well, and
     * the Disposable is returned.
     */
    suspend operator fun invoke(liveData: MutableLiveData<ApiResponse>): Disposable =
        BookingVoucherDataSource().getRoomDetailVoucherList(roomId,
            page + 1,
            10,
            liveData)

}
