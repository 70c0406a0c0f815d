/*
 * Continuation for a suspended PooledConnection.acquire call: when resumed it records the result,
 * flags label, and calls acquire again with itself, returning whatever acquire returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AcquireContinuation(
    private val owner: PooledConnection,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var cachedOwner: PooledConnection? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // high bit marks the continuation as resumed
        label = label or Integer.MIN_VALUE
        return owner.acquire(this)
    }
}
