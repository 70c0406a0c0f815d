/*
 * Holds resumption state for emit on a LatestValueFlowCollector, keeping the collector and a value
 * reference between suspensions. invokeSuspend saves the delivered result and sets label's sign
 * bit, so emit treats the call as a resumption. It then calls emit with a null value and this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FlowEmitContinuation2(
  @JvmField val target: LatestValueFlowCollector,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  @JvmField var savedCollector: LatestValueFlowCollector? = null
  @JvmField var valueRef: Ref.ObjectRef<*>? = null
  @JvmField var value: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.value = result.value
    label = label or Integer.MIN_VALUE
    // resumes emit with this continuation
    return (target::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
