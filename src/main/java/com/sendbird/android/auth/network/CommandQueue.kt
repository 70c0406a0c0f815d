/*
 * Holds callers until the connection is marked live. awaitUntilLive parks a latch in a shared
 * list, and flush releases every parked latch.
 */
package com.sendbird.android.auth.network

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Seconds
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class CommandQueue(private val context: SendbirdAuthContext) {
    private val latches = ArrayList<CountDownLatch>()
    internal var live = false
        /**
         * Setting true releases all waiters before the flag changes; setting false only clears the
         * flag.
         */
        @Synchronized set(value) {
            if (value) {
                flush()
            }

            field = value
        }


    fun awaitUntilLive(lazy: Boolean) {
        if (lazy && !live) {
            val latch = CountDownLatch(1)
            synchronized(latches) { latches.add(latch) }
            // Waits at most the connection timeout plus the WebSocket response timeout, in
            // seconds, and returns the same way whether released or timed out.
            latch.await(context.authOptions.connectionTimeout + context.authOptions.wsResponseTimeoutSec, TimeUnit.SECONDS)
        }
    }

    fun flush() {
        // Copies and clears the list under the lock, then counts latches down outside it.
        synchronized(latches) { latches.toList().also { latches.clear() } }.forEach {
            it.countDown()
        }
    }
}
