/*
 * Delegates thread creation to the JDK default factory and renames each thread prefix-N, with N
 * counting from 0 for each factory instance.
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(private val namePrefix: String) : ThreadFactory {
    private val delegateFactory = Executors.defaultThreadFactory()
    private val threadNumber = AtomicInteger()

    override fun newThread(r: Runnable): Thread {
        val thread: Thread = delegateFactory.newThread(r)
        // getAndIncrement keeps numbers unique when a pool creates threads concurrently.
        thread.name = "$namePrefix-${threadNumber.getAndIncrement()}"
        return thread
    }
}
