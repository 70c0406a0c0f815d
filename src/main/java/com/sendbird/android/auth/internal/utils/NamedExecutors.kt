/*
 * Builds standard java.util.concurrent executors whose threads are named by NamedThreadFactory.
 * The prefix "auth", for example, gives threads auth-0, auth-1 and so on. The cancelable variant
 * delegates to CancelableExecutorService's own factory instead.
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object NamedExecutors {
    fun newCachedThreadPool(threadNamePrefix: String): ExecutorService {
        return Executors.newCachedThreadPool(NamedThreadFactory(threadNamePrefix))
    }

    fun newCancelableSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService {
        return CancelableExecutorService.newSingleThreadExecutor(threadNamePrefix)
    }

    /**
     * nThreads must be positive, or Executors throws IllegalArgumentException.
     */
    fun newFixedThreadPool(
        nThreads: Int,
        threadNamePrefix: String,
    ): ExecutorService {
        return Executors.newFixedThreadPool(nThreads, NamedThreadFactory(threadNamePrefix))
    }

    fun newSingleThreadExecutor(threadNamePrefix: String): ExecutorService {
        return Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix))
    }

    fun newSingleThreadScheduledExecutor(threadNamePrefix: String): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(threadNamePrefix))
    }
}
