/*
 * Keeps the frame of a paused SafeFlowCollector.emit: the collector it was built for, a saved
 * collector slot, the last result and the label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended emit call; resuming re-enters emit on the captured collector
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class FlowEmitContinuation4(
   @JvmField val collector: SafeFlowCollector,
   continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
   @JvmField
   var savedCollector: SafeFlowCollector? = null

   @JvmField
   var result: Result<Any?> = Result.success(null)

   @JvmField
   var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The sign bit marks the frame as resumed before emit is entered again.
      this.label = this.label or Int.MIN_VALUE
      // The emitted value is passed as null, and emit runs on the constructor's collector, not on
      // savedCollector.
      return (SafeFlowCollector::emit as (SafeFlowCollector, Any?, Continuation<Any?>) -> Any?)
         .invoke(collector, null, this)
   }
}
