/*
 * Runs a deep recursive function on the heap instead of the call stack. Each recursive call
 * suspends after storing its argument and the continuation to resume, and control returns to
 * runCallLoop. The loop then either starts the block with the stored argument or resumes the
 * waiting continuation with a stored result. The fields block, argument, continuation and result
 * are the state shared by the suspending calls, resumeWith and the loop. runCallLoop must be
 * called after construction to drive the computation, and it ends once resumeWith clears the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.DeepRecursiveScope
import kotlin.Result

@Suppress("UNCHECKED_CAST")
class DeepRecursiveBlockScope<T, R>(
    block: suspend DeepRecursiveScope<T, R>.(T) -> R,
    argument: T
) : DeepRecursiveScope<T, R>(), Continuation<R> {
    private var block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any? = block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
    private var argument: Any? = argument
    /**
     * Starts as this object, so the outermost block's result reaches resumeWith, which ends the
     * loop.
     */
    private var continuation: Continuation<Any?>? = this as Continuation<Any?>
    /**
     * UNDEFINED_RESULT marks that no result is pending, so the loop must start the block with
     * argument rather than resume.
     */
    private var result: Result<Any?> = UNDEFINED_RESULT

    /**
     * Same-function recursion only records the caller's continuation and the new argument, then
     * suspends. runCallLoop then invokes the block with them.
     */
    override suspend fun callRecursive(argument: T): R {
        return suspendCoroutineUninterceptedOrReturn { c ->
            this.continuation = c as Continuation<Any?>
            this.argument = argument
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S {
        return suspendCoroutineUninterceptedOrReturn { c ->
            val nextBlock = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val currentBlock = this@DeepRecursiveBlockScope.block
            if (nextBlock !== currentBlock) {
                // Calling another function: restore the current block once the nested call completes
                this@DeepRecursiveBlockScope.block = nextBlock
                val completion = c as Continuation<Any?>
                // The wrapper stores the nested outcome instead of resuming directly. On its next
                // pass, the loop resumes completion with the outer block back in place.
                this@DeepRecursiveBlockScope.continuation = Continuation<Any?>(EmptyCoroutineContext) { outcome ->
                    this@DeepRecursiveBlockScope.block = currentBlock
                    this@DeepRecursiveBlockScope.continuation = completion
                    this@DeepRecursiveBlockScope.result = outcome
                }
            } else {
                this@DeepRecursiveBlockScope.continuation = c as Continuation<Any?>
            }
            this@DeepRecursiveBlockScope.argument = value
            COROUTINE_SUSPENDED
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        this.continuation = null
        this.result = result
    }

    fun runCallLoop(): R {
        while (true) {
            result.let { result ->
                continuation.let { continuation ->
                    when {
                        // No continuation left: the whole computation has completed
                        continuation == null -> return (result as Result<R>).getOrThrow()
                        UNDEFINED_RESULT == result -> {
                            val r = try {
                                block.startCoroutineUninterceptedOrReturn(this, argument, continuation)
                            } catch (e: Throwable) {
                                continuation.resumeWithException(e)
                                COROUTINE_SUSPENDED // failure already delivered
                            }
                            // A block that finishes without suspending returns its value directly,
                            // and that value is handed to the continuation here.
                            if (r !== COROUTINE_SUSPENDED) continuation.resume(r)
                        }
                        else -> {
                            // Clearing the result first lets the resumed code record a new call.
                            // Otherwise the loop would deliver the same result again.
                            this.result = UNDEFINED_RESULT // reset back quickly
                            continuation.resumeWith(result)
                        }
                    }
                }
            }
        }
    }
}
