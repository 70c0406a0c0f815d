@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.awaitResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of a suspended awaitResult call; resuming re-enters that call.
class DeserializableAwaitContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
  /**
   * Holds the value passed to invokeSuspend for awaitResult to read back on re-entry.
   */
  @JvmField var result: Any? = null

  @JvmField var label = 0

  /**
   * request and deserializable are saved across the suspension point and restored by awaitResult
   * when it resumes.
   */
  @JvmField var request: Request? = null

  @JvmField var deserializable: Deserializable<*>? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit marks a resumption, so awaitResult continues from label instead of
    // restarting.
    this.label = label or Int.MIN_VALUE
    // The receiver and argument are restored from the saved state, so none are passed here.
    val awaitResultFunction: suspend Request.(Deserializable<Any>) -> Any = Request::awaitResult
    // The cast exposes the continuation parameter so that this object can be passed as the state
    // to resume.
    @Suppress("UNCHECKED_CAST")
    return (awaitResultFunction as Function3<Request?, Deserializable<Any>?, Continuation<Any?>, Any?>)
        .invoke(null, null, this)
  }
}
