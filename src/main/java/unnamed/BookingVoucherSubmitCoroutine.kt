/*
 * Applies a voucher to a booking form by showing loading, then waiting inside the coroutine on the
 * Rx voucher request from the view model's API service. It hands the response to the caller on the
 * main dispatcher and turns failures into a posted message. Loading is switched off in finally, so
 * it ends on success, error or cancellation.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import com.weldelin.dabang.feature.booking.viewModels.BaseBookingFormViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun BaseBookingFormViewModel.submitBookingVoucher(
    voucherId: String,
    totalPrice: Int?,
    rentCountType: String,
    voucherCode: String,
    onSuccess: (BookingVoucherResponse) -> Unit
)
{
    showLoading(true)

    try
    {
        // The second lambda passes the result through unchanged, so the response is exactly what
        // the API request emits.
        val response: BookingVoucherResponse = RxHelper.awaitRx(
            {
                apiService.postApplyVoucher(
                    voucherId,
                    totalPrice,
                    rentCountType,
                    voucherCode,
                )
            },
            { result -> result }
        )

        // Switching to the main dispatcher means the callback runs there, whichever dispatcher
        // awaited the request.
        withContext(CoroutineHelper.mainDispatcher)
        {
            onSuccess(response)
        }
    }
    catch (exception: CancellationException)
    {
        throw exception
    }
    catch (exception: Exception)
    {
        // Errors reach the user as a message, with null text posted as an empty
        // string; cancellation is passed on to the caller.
        if (exception is BusinessException)
        {
            message.postValue(
                exception.message ?: ""
            )
        }
        else
        {
            message.postValue(
                exception.message ?: ""
            )
        }
    }
    finally
    {
        showLoading(false)
    }
}
