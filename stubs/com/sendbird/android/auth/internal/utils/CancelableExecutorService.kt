// Stand-in for the Sendbird Chat SDK (not served by any registry): the SDK's cancelable executor and
// its run-once submit, which the in-tree NamedExecutors.kt and the preference stores call. Only the
// called members: a single-thread executor with named threads, and a task run on a one-use thread;
// for the in-tree network and collection sources also whether it still takes tasks and the cancel of
// all the tasks submitted and not yet done.
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

internal class CancelableExecutorService private constructor(private val executor: ExecutorService) :
    ExecutorService by executor {

    private val submitted = java.util.Collections.synchronizedSet(HashSet<Future<*>>())

    override fun <T> submit(task: Callable<T>): Future<T> = executor.submit(task).also { remember(it) }

    override fun submit(task: Runnable): Future<*> = executor.submit(task).also { remember(it) }

    /** The futures of the tasks submitted and not yet cancelled (a synchronized set). */
    val futures: MutableSet<Future<*>>
        get() = submitted

    private fun remember(future: Future<*>) {
        submitted.removeAll { it.isDone }
        submitted.add(future)
    }

    /** True while the executor takes tasks. */
    val isEnabled: Boolean
        get() = !isShutdown

    /** Cancels every task submitted and not yet done. */
    fun cancelAll(mayInterruptIfRunning: Boolean) {
        val futures = synchronized(submitted) { submitted.toList().also { submitted.clear() } }
        futures.forEach { it.cancel(mayInterruptIfRunning) }
    }

    /** How many tasks submitted are not yet done. */
    fun count(): Int = synchronized(submitted) { submitted.count { !it.isDone } }

    companion object {
        fun newSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService =
            CancelableExecutorService(Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix)))
    }
}

/** Runs [task] once on a thread of its own named after [threadNamePrefix]. */
internal fun NamedExecutors.submitOnce(threadNamePrefix: String, task: () -> Unit) {
    val executor = newSingleThreadExecutor(threadNamePrefix)
    executor.execute(task)
    executor.shutdown()
}
