// Stand-in for the Sendbird SDK's internal TimeoutLock: a one-time latch whose wait ends by release or by timeout; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class TimeoutLock(private val name: String, private val timeoutSec: Long) {
    private val latch = CountDownLatch(1)

    /** Waits for [release]; throws [TimeoutException] when [timeoutSec] seconds pass first. */
    @Throws(TimeoutException::class, InterruptedException::class)
    fun await() {
        if (!latch.await(timeoutSec, TimeUnit.SECONDS)) throw TimeoutException("$name: timed out")
    }

    fun release() = latch.countDown()

    /** Ends any wait. */
    fun shutdown() = latch.countDown()
}
