/*
 * Calls the callback only for a non-null response, returning Unit, else null.
 */
package unnamed

import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse

fun BookingVoucherResponse?.bookingVoucher(callback: (BookingVoucherResponse) -> Unit): Unit? {
  if (this != null) {
    callback(this)
    return Unit
  }
  return null
}
