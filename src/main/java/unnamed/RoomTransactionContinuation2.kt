/*
 * Continuation that stores its resume result, marks itself resumed and calls inputDispatcher.c
 * again with itself, so the suspended call can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.coroutines.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RoomTransactionContinuation2(
    val inputDispatcher: d,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedReceiver: Any? = null
    var savedTarget: Any? = null
    var label: Int = 0
    var resultValue: Any? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result
        // Int.MIN_VALUE sets only the top bit, leaving the other stateBits intact.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return inputDispatcher.c(null, null, this)
    }
}
