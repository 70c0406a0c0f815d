/*
 * Holds the frame of a suspended count-with-predicate call: the running tally, the last resume
 * result and the state label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

// Saved state of a suspended Flow.count(predicate) call; resuming re-enters count with this continuation
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class CountContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
   @JvmField
   var counter: Ref.IntRef? = null

   @JvmField
   var result: Result<Any?> = Result.success(null)

   @JvmField
   var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The sign bit marks the label as a resumption, so the re-entered count reuses this frame
      // instead of making a new one.
      this.label = this.label or Int.MIN_VALUE
      val countWithPredicate: suspend Flow<Any?>.(suspend (Any?) -> Boolean) -> Int = Flow<Any?>::count
      // Receiver and predicate are passed as null; only this continuation carries state into the
      // call.
      return (countWithPredicate as (Flow<Any?>?, Any?, Continuation<Any?>) -> Any?).invoke(null, null, this)
   }
}
