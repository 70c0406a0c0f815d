/*
 * Central place for delay constants, the standard dispatchers and a ticker flow; everything is
 * read through getters with no stored state.
 */
package com.weldelin.dabang.core.dabang.helpers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex

object CoroutineHelper {
    const val ONE_HUNDRED_MILLIS: Long = 100L
    /**
     * 100 × 60 gives 6000 ms, and 100 × 100 below gives 10000 ms.
     */
    const val SIX_SECONDS: Long = ONE_HUNDRED_MILLIS * 60
    const val TEN_SECONDS: Long = ONE_HUNDRED_MILLIS * 100

    val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main
    val defaultDispatcher: CoroutineDispatcher
        get() = Dispatchers.Default
    /**
     * The getter builds a new Mutex on every read, so two reads never share a lock.
     */
    val mutex: Mutex get() = Mutex()

    // Emits Unit repeatedly, waiting delayTimeMillis between emissions
    @ExperimentalCoroutinesApi
    fun getTicker(delayTimeMillis: Long): Flow<Unit> =
        flow {
            while (true) {
                emit(Unit)
                delay(delayTimeMillis)
            }
        }
            .flowOn(defaultDispatcher)
}
