/*
 * Holds the state of the suspending hasAvailableVoucher call. It keeps the result and label
 * between suspensions and re-enters that function with itself when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.viewModels.RoomDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RoomDetailVoucherContinuation(val viewModel: RoomDetailViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var suspendResult: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.suspendResult = result
        // Setting the sign bit marks this state as resumed, so the re-entered function reuses it
        // instead of creating a new continuation.
        this.label = this.label or Integer.MIN_VALUE
        // resumes hasAvailableVoucher with this continuation as its state holder
        @Suppress("UNCHECKED_CAST")
        return (viewModel::hasAvailableVoucher as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}
