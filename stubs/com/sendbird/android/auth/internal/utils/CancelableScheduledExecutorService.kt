// Stand-in for the Sendbird SDK's internal CancelableScheduledExecutorService: a scheduled executor whose pending tasks can all be cancelled; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class CancelableScheduledExecutorService private constructor(threadNamePrefix: String) :
    ScheduledThreadPoolExecutor(1, NamedThreadFactory(threadNamePrefix)) {

    private val scheduled = java.util.Collections.synchronizedSet(HashSet<ScheduledFuture<*>>())

    override fun <V> schedule(callable: Callable<V>, delay: Long, unit: TimeUnit): ScheduledFuture<V> =
        super.schedule(callable, delay, unit).also { future ->
            scheduled.removeAll { it.isDone }
            scheduled.add(future)
        }

    /** Cancels every task scheduled and not yet done. */
    fun cancelAll(mayInterruptIfRunning: Boolean) {
        val futures = synchronized(scheduled) { scheduled.toList().also { scheduled.clear() } }
        futures.forEach { it.cancel(mayInterruptIfRunning) }
    }

    companion object {
        fun newSingleThreadScheduledExecutor(threadNamePrefix: String) = CancelableScheduledExecutorService(threadNamePrefix)
    }
}
