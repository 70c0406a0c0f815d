/*
 * Carries resume state for one suspend call on a TriggerBasedInvalidationTracker. invokeSuspend
 * stores the resumed value, flags the label, and calls tracker.a with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.concurrent.CloseBarrier
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended call in the tracker; resuming re-enters that call.
class TrackerInvalidationContinuation(
    @JvmField val tracker: TriggerBasedInvalidationTracker,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  @JvmField var result: Any? = null

  @JvmField var closeBarrier: CloseBarrier? = null

  @JvmField var trackerCopy: TriggerBasedInvalidationTracker? = null

  @JvmField var label = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // ORing in Int.MIN_VALUE sets the sign bit while the saved label keeps its lower bits.
    this.label = label or Int.MIN_VALUE
    return tracker.a(this)
  }
}
