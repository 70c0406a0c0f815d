package unnamed

import androidx.room.coroutines.ConnectionPoolImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ConnectionPoolUseContinuation(
    val pool: ConnectionPoolImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var owner: Any? = null
    var mutex: Any? = null
    var connection: PooledConnection2? = null
    var connectionRef: Ref.ObjectRef<*>? = null
    var context: CoroutineContext? = null
    var errorRef: Ref.ObjectRef<*>? = null
    var stateBits = 0
    /**
     * Starts as a null success until the first resumption stores the real outcome.
     */
    var result: Result<Any?> = Result.success(null)
    var cancelled = false

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // The resumed value is kept in the field before re-entry, since useConnection receives
        // only this object and no result argument.
        result = value
        // Sign bit marks the call as a resumption of the suspended useConnection
        stateBits = stateBits or Int.MIN_VALUE
        // As with any ContinuationImpl, the return is either the final value or the suspension
        // marker.
        return pool.useConnection(false, null, this)
    }
}
