/*
 * Serves as the continuation frame for a suspending rollback on a Room connection. Each resume
 * stores the result, sets the sign bit of label and calls rollback again, passing itself so the
 * call can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.coroutines.c
import androidx.room.coroutines.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of a rollback call on the connection
class RollbackContinuation(val connection: c, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
  var label: Int = 0
  var savedValue: Any? = null
  var savedState: d? = null
  var session: TransactionSession? = null
  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // OR-ing in Integer.MIN_VALUE keeps the existing lower label bits and only adds the sign bit.
    label = label or Integer.MIN_VALUE
    return connection.rollback(null, this)
  }
}
