// Stand-in for the Sendbird SDK's internal executor helpers: submit/execute/schedule only while the executor runs, and shutdown with a wait; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** True while the executor takes tasks. */
@get:JvmName("isEnabledProperty")
internal val ExecutorService.isEnabled: Boolean
    get() = !isShutdown

internal fun ExecutorService.isEnabled(): Boolean = !isShutdown

internal fun ExecutorService.executeIfEnabled(task: Runnable) {
    if (!isEnabled) return
    try {
        execute(task)
    } catch (ignore: RejectedExecutionException) {
    }
}

internal fun <T> ExecutorService.submitIfEnabled(task: () -> T): Future<T>? = submitIfEnabled(Callable(task))

internal fun <T> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    if (!isEnabled) return null
    return try {
        submit(task)
    } catch (e: RejectedExecutionException) {
        null
    }
}

internal fun ExecutorService.submitIfEnabled(task: Runnable): Future<*>? {
    if (!isEnabled) return null
    return try {
        submit(task)
    } catch (e: RejectedExecutionException) {
        null
    }
}

/** Submits [task], or runs it on the calling thread when the executor no longer takes tasks. */
internal fun <T> ExecutorService.submitIfEnabledOrCall(task: Callable<T>): Future<T> =
    submitIfEnabled(task) ?: FutureTask(task).also { it.run() }

internal fun <T> ScheduledExecutorService.scheduleIfEnabled(task: Callable<T>, delay: Long, unit: TimeUnit): ScheduledFuture<T>? {
    if (!isEnabled) return null
    return try {
        schedule(task, delay, unit)
    } catch (e: RejectedExecutionException) {
        null
    }
}

/** A future that is already done with [value]. */
internal fun <T> dummyFuture(value: T): Future<T> = CompletableFuture.completedFuture(value)

internal fun ExecutorService.shutdownAndAwait() {
    shutdown()
    awaitTermination(AWAIT_SECONDS, TimeUnit.SECONDS)
}

internal fun ExecutorService.shutdownNowAndAwait() {
    shutdownNow()
    awaitTermination(AWAIT_SECONDS, TimeUnit.SECONDS)
}

private const val AWAIT_SECONDS = 5L
