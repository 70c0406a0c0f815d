/*
 * Continuation for the billing activity's suspending setupCostComponents function. Its fields keep
 * that function's locals, including a loop iterator, together with the resume label across
 * suspensions. On resume it stores the result and calls the function again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetupCostComponentsContinuation(
   @JvmField val `this$0`: GPDetailBillingActivity,
   continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
   @JvmField var `L$0`: Any? = null
   @JvmField var `L$1`: Iterator<*>? = null
   @JvmField var `L$2`: Any? = null
   @JvmField var `L$3`: Any? = null
   @JvmField var `I$0`: Int = 0
   @JvmField var result: Any? = null
   @JvmField var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      // the resumed function reads the raw result, not a boxed Result
      this.result = result.value
      // Setting the sign bit tells the re-entered function that it is resuming this frame and is
      // not starting a new call.
      label = label or Int.MIN_VALUE
      return GPDetailBillingActivity.`_access$setupCostComponents`(`this$0`, this)
   }
}
