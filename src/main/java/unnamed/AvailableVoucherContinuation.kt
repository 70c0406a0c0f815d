/*
 * Holds the suspended state of BookingVoucherDataSource.getAvailableVoucher between resumptions.
 * Its fields keep that function's live data, data source, URI builder, a string and an object
 * across suspension points. On resume, invokeSuspend stores the result and calls the function
 * again with this object as its continuation, so the function can restore those fields and carry
 * on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of BookingVoucherDataSource.getAvailableVoucher; the spilled fields are used by that function.
internal class AvailableVoucherContinuation(
  data: BookingVoucherDataSource,
  p1: Continuation<Any?>,
) :
  ContinuationImpl(p1) {
  var liveData: MutableLiveData<*>? = null
  var spilledObject: Any? = null
  var dataSource: BookingVoucherDataSource? = null
  var uriBuilder: Uri.Builder? = null
  var spilledString: String? = null
  var residual: Int = 0
  val data: BookingVoucherDataSource = data

  var value: Any? = null

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    this.value = `$result`.value
    // Sets the top bit of residual and keeps its lower bits, so 2 becomes Int.MIN_VALUE + 2.
    this.residual = this.residual or Int.MIN_VALUE
    // Re-enters the suspend function with this continuation as its last argument
    return (BookingVoucherDataSource::getAvailableVoucher as Function4<BookingVoucherDataSource, Long, Any?, Continuation<Any?>, Any?>)(this.data, 0L, null, this)
  }
}
