/*
 * Holds resumption state for ModuleLoader.requestConnection, keeping a string between suspensions.
 * invokeSuspend saves the delivered result and sets label's sign bit, so requestConnection treats
 * the call as a resumption. It then calls requestConnection with a null argument and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.weldelin.dabang.lib.reflection.ModuleLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RequestConnectionContinuation(
  @JvmField val loader: ModuleLoader,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  @JvmField var savedString: String? = null
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(r: Result<Any?>): Any? {
    this.result = r.value
    label = label or Integer.MIN_VALUE
    // resumes requestConnection with this continuation
    return (loader::requestConnection as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
