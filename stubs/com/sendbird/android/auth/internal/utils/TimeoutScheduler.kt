// Stand-in for the Sendbird SDK's internal TimeoutScheduler: a named timer that calls a handler once or periodically; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Calls [onTimeout] after [delayMillis], then every [periodSec] seconds when started with a period. */
class TimeoutScheduler(
    private val name: String,
    private val delayMillis: Long,
    private val periodSec: Int,
    private val daemon: Boolean = false,
    private val onTimeout: TimeoutEventHandler,
) {
    constructor(name: String, delayMillis: Long, onTimeout: TimeoutEventHandler) :
        this(name, delayMillis, 0, false, onTimeout)

    fun interface TimeoutEventHandler {
        fun onTimeout(obj: Any?)
    }

    private var executor: ScheduledThreadPoolExecutor? = null

    private fun newExecutor() = ScheduledThreadPoolExecutor(1) { r -> Thread(r, name).also { it.isDaemon = daemon } }

    @Synchronized
    fun start() {
        if (periodSec <= 0) return once()
        stop()
        executor = newExecutor().also {
            it.scheduleAtFixedRate({ onTimeout.onTimeout(this) }, delayMillis, periodSec * 1000L, TimeUnit.MILLISECONDS)
        }
    }

    @Synchronized
    fun once() {
        stop()
        executor = newExecutor().also {
            it.schedule({ onTimeout.onTimeout(this) }, delayMillis, TimeUnit.MILLISECONDS)
            it.shutdown()
        }
    }

    @Synchronized
    fun stop(mayInterruptIfRunning: Boolean = false) {
        val current = executor ?: return
        executor = null
        if (mayInterruptIfRunning) {
            current.shutdownNow()
        } else {
            // Drops the pending runs; a run in progress finishes.
            current.apply {
                executeExistingDelayedTasksAfterShutdownPolicy = false
                continueExistingPeriodicTasksAfterShutdownPolicy = false
            }
            current.shutdown()
        }
    }

    override fun toString() = "TimeoutScheduler(name=$name)"

    companion object {
        @Throws(InterruptedException::class)
        fun await(millis: Long) = Thread.sleep(millis)
    }
}
