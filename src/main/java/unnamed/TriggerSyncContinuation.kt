/*
 * Holds the suspended state of TriggerBasedInvalidationTracker.syncTriggers. Label records the
 * resume point, and closeBarrier has a field of its own. When resumed, invokeSuspend stores the
 * result, flags the label and calls syncTriggers again with this continuation so it carries on
 * from the saved point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.concurrent.CloseBarrier
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TriggerSyncContinuation(
    val tracker: TriggerBasedInvalidationTracker,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    var closeBarrier: CloseBarrier? = null  
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label = this.label or Int.MIN_VALUE;
        // calls the suspend function with this continuation as its last argument
        return (TriggerBasedInvalidationTracker::syncTriggers as (TriggerBasedInvalidationTracker, Continuation<Any?>) -> Any?)(this.tracker, this)
    }
}
