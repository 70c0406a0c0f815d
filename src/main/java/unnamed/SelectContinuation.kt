/*
 * Holds state for a suspended select: each resumption stores the result, marks the label and
 * re-enters the select implementation's b with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.selects.SelectImplementation

internal class SelectContinuation(
  @JvmField
  internal val select: SelectImplementation<*>,
  context: Continuation<Any?>?,
) : ContinuationImpl(context) {
  @JvmField
  public var selectResult: SelectImplementation<*>? = null

  public var resultRes: Result<Any?> = Result.success(null)

  @JvmField
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.resultRes = result
    // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower label bits.
    this.label = label or Int.MIN_VALUE
    return select.b(this)
  }
}
