/*
 * Fans a command out to subscribed listeners, each running on its own single-thread executor so
 * that one slow listener does not hold up another's queue. subscribe creates that executor once
 * per listener, and unsubscribe removes it and shuts it down. dispatch works on a snapshot of the
 * map taken under the same lock. In blocking mode, dispatch waits until every listener has called
 * its completion callback or the timeout expires.
 */
package com.sendbird.android.auth.eventdispatcher

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.executeIfEnabled
import com.sendbird.android.auth.internal.utils.isEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

internal class EventDispatcher {
    /**
     * Maps each listener to its own executor, keyed by the listener's equals and hashCode.
     */
    private val executors = ConcurrentHashMap<EventListener, ExecutorService>()

    @VisibleForTesting
    fun clear() = executors.clear()

    @WorkerThread
    fun dispatch(
        command: Command,
        isBlocking: Boolean = false,
        timeoutInMillis: Long = TimeUnit.SECONDS.toMillis(10L)
    ): Boolean = synchronized(executors) { executors.toMap() }
        .also { map ->
            Logger.dev("dispatch(command: ${command.javaClass} listeners: ${map.keys.toList().joinToString()}")
        }
        .let { map ->
            val latch = CountDownLatch(if (isBlocking) map.size else 0)
            // The latch starts at the listener count only when blocking; with a count of zero,
            // await returns true at once. Each listener must count down once, through its
            // callback, on rejection, or when its executor is disabled, or the wait runs to the
            // full timeout.
            map
                .forEach { (eventListener, executor) ->
                    // Receive event in separated by listener
                    if (executor.isEnabled()) {
                        try {
                            executor.executeIfEnabled {
                                eventListener.onEvent(command) {
                                    latch.countDown()
                                }
                            }
                        } catch (e: RejectedExecutionException) {
                            latch.countDown()
                        }
                    } else {
                        latch.countDown()
                    }
                }
            try {
                // Returns true if all listeners finished in time. For example, with two listeners
                // and one never calling back, it returns false after timeoutInMillis.
                latch.await(timeoutInMillis, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                Logger.dev(e)
                // An interrupted wait is logged and reported as false.
                false
            }
        }

    @VisibleForTesting
    internal val count: Int get() = executors.size

    fun subscribe(eventListener: EventListener) {
        // The unlocked check skips the lock for listeners already subscribed. The repeat check
        // inside the lock stops two racing calls from creating two executors.
        if (executors.containsKey(eventListener)) return

        synchronized(executors) {
            if (executors.containsKey(eventListener)) return
            executors[eventListener] = NamedExecutors.newSingleThreadExecutor("el-$eventListener")
        }
    }

    fun unsubscribe(eventListener: EventListener) {
        synchronized(executors) {
            // Already queued tasks still run after shutdown, but later dispatches no longer
            // include this listener.
            executors.remove(eventListener)?.run {
                if (!isShutdown) {
                    shutdown()
                }
            }
        }
    }
}
