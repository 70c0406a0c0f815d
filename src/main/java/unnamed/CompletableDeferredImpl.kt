/*
 * Backs a CompletableDeferred with JobSupport: the constructor links it to an optional parent,
 * await and getCompleted read the stored result, and the two complete calls store either a plain
 * value or a wrapped exception.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

class CompletableDeferredImpl(parent: Job?) : JobSupport(true), CompletableDeferred<Any?> {
    init {
        initParentJob(parent)
    }

    /**
     * No coroutine body runs here, so a cancel finishes the job at once.
     */
    override val onCancelComplete get() = true

    override suspend fun await(): Any? = awaitInternal()

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<Any?> get() = onAwaitInternal as SelectClause1<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): Any? = getCompletedInternal()

    override fun complete(value: Any?): Boolean = makeCompleting(value)

    override fun completeExceptionally(exception: Throwable): Boolean =
        makeCompleting(CompletedExceptionally(exception))
}
