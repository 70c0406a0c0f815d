/*
 * Holds the suspension state of the activity's setupExtraView call between suspensions, with
 * fields that keep saved locals such as an index, an iterator and the current item. On resumption
 * it stores the incoming result, sets the top bit of its flags and re-enters setupExtraView with
 * itself as the continuation.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.TourTransactionActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TourTransactionSetupContinuation(
    private val activity: TourTransactionActivity,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var stateFlags: Int = 0
    var savedInput: Any? = null
    var savedIndex: Int = 0
    var savedScope: Any? = null
    var savedItem: Any? = null
    var iterator: Iterator<*>? = null
    var rawResult: Any? = null
    var item: Any? = null

    override fun invokeSuspend(input: Result<Any?>): Any? {
        // Overwritten by each invokeSuspend call.
        savedInput = input
        // Marks the continuation as resumed before re-entering the suspended call
        stateFlags = stateFlags or Int.MIN_VALUE
        return TourTransactionActivity.`_access$setupExtraView`(activity, this)
    }
}
