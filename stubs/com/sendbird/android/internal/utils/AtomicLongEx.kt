// Stand-in for the Sendbird SDK's internal AtomicLongEx: an atomic long that can keep the bigger or smaller of two values; only what the tree's sources call.
package com.sendbird.android.internal.utils

import java.util.concurrent.atomic.AtomicLong

internal class AtomicLongEx(initialValue: Long) {
    private val value = AtomicLong(initialValue)

    fun get(): Long = value.get()

    fun set(newValue: Long) = value.set(newValue)

    /** Keeps [newValue] when it is bigger than the kept one; true when it was kept. */
    fun setIfBigger(newValue: Long): Boolean {
        while (true) {
            val current = value.get()
            if (newValue <= current) return false
            if (value.compareAndSet(current, newValue)) return true
        }
    }

    /** Keeps [newValue] when it is smaller than the kept one; true when it was kept. */
    fun setIfSmaller(newValue: Long): Boolean {
        while (true) {
            val current = value.get()
            if (newValue >= current) return false
            if (value.compareAndSet(current, newValue)) return true
        }
    }

    override fun toString(): String = value.get().toString()
}
