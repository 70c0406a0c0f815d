/*
 * Starts coroutines from a scope or a suspending caller, reaching library-internal coroutine
 * classes through the suppressed visibility checks. The scope builders merge the extra context
 * into the scope's, choose a lazy coroutine for a lazy start mode or an already active one
 * otherwise, start it with the block and return it as the handle. withContext instead compares the
 * merged context with the caller's and picks the cheapest way to run the block, and invoking a
 * dispatcher simply delegates to withContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext

/**
 * Starts new coroutine and returns its result as an implementation of [Deferred].
 */
@Suppress("DEPRECATION")
public fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine keeps the block and runs it only once something starts it; with a lazy mode
    // the start call below leaves it waiting.
    val coroutine = if (start.isLazy)
        LazyDeferredCoroutine(newContext, block) else
        DeferredCoroutine<T>(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Runs [block] on this dispatcher and returns its result.
 */
public suspend operator fun <T> CoroutineDispatcher.invoke(
    block: suspend CoroutineScope.() -> T
): T = withContext(this, block)

/**
 * Starts new coroutine and returns a reference to it as a [Job].
 */
public fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Runs [block] with the given [context] and returns its result.
 */
public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldContext = continuation.context
    val newContext = oldContext.newCoroutineContext(context)
    // Fails with a cancellation exception if the merged context's job is already cancelled, before
    // any of the block runs.
    newContext.ensureActive()
    val result: Any? = if (newContext === oldContext) {
        // same context: run in place without dispatching
        val coroutine = ScopeCoroutine(newContext, continuation)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // same dispatcher: run undispatched with the new thread context
        val coroutine = UndispatchedCoroutine(newContext, continuation)
        val undispatchedContext = coroutine.context
        // Installs the new context's thread-local elements for the undispatched start; the finally
        // restores them even if the block throws.
        val oldState = updateThreadContext(undispatchedContext, null)
        try {
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(undispatchedContext, oldState)
        }
    } else {
        // Different interceptor: the block is dispatched, and getResult returns either the
        // finished value or the suspension marker, with the caller resumed later.
        val coroutine = DispatchedCoroutine(newContext, continuation)
        block.startCoroutineCancellable(coroutine, coroutine)
        coroutine.getResult()
    }
    result
}
