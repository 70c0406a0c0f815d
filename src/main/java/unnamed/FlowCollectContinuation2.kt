/*
 * Holds resumption state for AbstractFlow.collect, with collector kept between suspensions.
 * invokeSuspend saves the delivered result and sets label's sign bit, so the next call is treated
 * as a resumption rather than a fresh start. It then calls collect with a null argument and this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowCollectContinuation2(
  @JvmField val flow: AbstractFlow<*>,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  @JvmField var collector: SafeCollector<*>? = null
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(obj: Result<Any?>): Any? {
    this.result = obj.value
    label = label or Integer.MIN_VALUE
    // resumes collect with this continuation
    return (flow::collect as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
