/*
 * Buffers stats for one config type in a StatRepository and uploads them in batches on a
 * single-thread scheduled executor. tryToSendStats asks the repository whether sending is due,
 * claims the flushing flag so that at most one worker is pending, and schedules a worker after a
 * delay. The worker prunes disallowed types, takes a batch, passes it to onStatFlushed and reports
 * the outcome to the repository. A DISABLED state cancels scheduled work and releases the flag.
 */
package com.sendbird.android.auth.stat.collector

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.CancelableScheduledExecutorService
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.isEnabled
import com.sendbird.android.auth.internal.utils.scheduleIfEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatConfigType
import com.sendbird.android.auth.stat.StatType
import com.sendbird.android.exception.SendbirdException

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.random.Random
import kotlin.ranges.random

/**
 * When repeat is true, one scheduled worker keeps uploading batches until the store is empty or a
 * request fails; otherwise it sends a single batch.
 */
internal class StatCollectorContractImpl(
    internal val configType: StatConfigType,
    override val repository: StatRepository,
    internal val onStatFlushed: (statList: List<BaseStat>) -> Response<JsonObject>,
    internal val repeat: Boolean = false,
) : StatCollectorContract {

    @VisibleForTesting
    override var onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)? = null
    @VisibleForTesting
    override var onAfterStatFlushed: ((SendbirdException?) -> Unit)? = null

    private val executor =
        CancelableScheduledExecutorService.newSingleThreadScheduledExecutor(
            "sc-sw"
        )

    /**
     * Set when tryToSendStats claims a worker and cleared in the worker's finally block or on
     * DISABLED, so concurrent calls do not enqueue duplicate workers.
     */
    internal val flushing = AtomicBoolean(false)

    override fun appendStats(
        state: StatCollectorManager.State,
        stat: BaseStat
    ): Boolean {
        if (!executor.isEnabled) return false
        return repository.saveStats(state, stat)
    }

    override fun clearAll() {
        repository.clearStats()
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        repository.clearDisallowedStats(allowedStatTypes)
    }

    override fun destroy() {
        Logger.dev("destroy($configType)")
        executor.shutdownNow()
        clearAll()
    }

    override fun onStatStatusChanged(
        state: StatCollectorManager.State,
        statConfig: StatConfig,
    ) {
        Logger.dev(">> StatCollectorContractImpl::onStatStatusChanged($configType) stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                // The flag is reset here because a worker cancelled before it starts never reaches
                // its finally block and would block every later send.
                executor.cancelAll(true)
                flushing.set(false)
            }
            else -> {}
        }
        repository.onStatStatusChanged(state, statConfig)
    }

    @AnyThread
    @Synchronized
    override fun tryToSendStats(
        statConfig: StatConfig,
        allowedStatTypes: Set<StatType>,
        fromAuth: Boolean,
        delayMs: Long?
    ) {
        Logger.dev(">> StatCollectorContractImpl::trySendStats($configType).")
        val isSendable = repository.isSendable(statConfig, fromAuth)
        Logger.dev(
            ">> StatCollectorContractImpl::trySendStats($configType), " +
                    "isFlushing: ${flushing.get()}, " +
                    "isSendable: $isSendable"
        )
        if (!isSendable) return
        // To avoid unnecessary worker enqueuing
        if (flushing.getAndSet(true)) return

        // Without an explicit delay, the worker waits a whole number of seconds picked from 0 to
        // requestDelayRangeSec inclusive, so a range of 3 gives 0, 1000, 2000 or 3000 ms.
        val randomDelayMs = delayMs ?: ((0L..statConfig.requestDelayRangeSec).random(Random) * 1000)
        Logger.dev("sendStats() sendWorker: ${executor.isEnabled}, randomDelayMs: $randomDelayMs")
        executor.scheduleIfEnabled(
            Callable {
                Logger.dev("sendStats($configType) in worker")
                try {
                    // Keeps sending batches while repeating is on and the last batch succeeded
                    do {
                        // Checked before every batch so the worker stops between batches once the
                        // executor is not enabled, and the finally block still releases the flag.
                        if (!executor.isEnabled) return@Callable null
                        // Pruned before each take so that types disallowed after scheduling are
                        // not sent.
                        repository.clearDisallowedStats(allowedStatTypes)
                        val stats = repository.take(statConfig.maxStatCountPerRequest)
                        if (stats.isEmpty()) break

                        onBeforeStatsFlushed?.invoke(stats)
                        val response = onStatFlushed(stats)
                        // Any response other than Failure counts as success, which leaves e null
                        // and lets the loop continue when repeat is set.
                        val e = (response as? Response.Failure)?.e
                        repository.onStatsSent(stats, e)
                        onAfterStatFlushed?.invoke(e)
                    } while (repeat && e == null)
                } finally {
                    flushing.set(false)
                }
                null
            },
            randomDelayMs,
            TimeUnit.MILLISECONDS
        )
    }
}
