/*
 * Keeps the suspended state of a call into the store's d function. On resume it stores the result,
 * marks the label as resuming and calls d again with itself, so d picks up from the recorded
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.SingleProcessDataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataStoreUpdateContinuation3(
   val owner: SingleProcessDataStore<*>,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var savedStore: SingleProcessDataStore<*>? = null
   var result: Result<Any?> = Result.success(null)
   var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The sign bit tells the callee that it is being resumed
      this.label = (this.label or Integer.MIN_VALUE)
      return owner.d(this)
   }
}
