/*
 * Collects a source flow with a per-value debounce. Each value waits for the timeout that
 * debounceFn returns for it and is emitted only if no newer value arrives first. A producer
 * coroutine in the given scope feeds the source into a channel, while the loop selects between
 * that channel and the pending value's timeout. An upstream failure is rethrown, and completion
 * flushes the pending value before the loop ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

internal suspend fun <T> FlowCollector<T>.debounceCollect(
    scope: CoroutineScope,
    debounceFn: (T) -> Long,
    source: Flow<T>,
) {
    // Nulls are sent boxed as NULL because a null lastValue means nothing is pending, so a real
    // null value must look different.
    val values: ReceiveChannel<Any> = scope.produce {
        source.collect { send(it ?: NULL) }
    }

    var lastValue: Any? = null // Holds either `null`, `value ?: NULL` or `DONE`
    while (lastValue !== DONE) {
        var timeoutMillis = 0L
        val value = lastValue
        if (value != null) {
            // Example: debounceFn returns 300, so the select below waits 300 ms. If a newer value
            // is received first, it overwrites lastValue and the older value is never emitted.
            timeoutMillis = debounceFn(NULL.unbox(value))
            require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
            // With a zero timeout the value is emitted at once and cleared, so the select below
            // waits only on the channel.
            if (timeoutMillis == 0L) {
                // Return value immediately
                emit(NULL.unbox(lastValue))
                lastValue = null
            }
        }
        select<Unit> {
            // The timeout clause is registered only while a value is pending; with nothing
            // pending, select simply waits for the next element or for the channel to close.
            if (lastValue != null) {
                onTimeout(timeoutMillis) {
                    emit(NULL.unbox(lastValue))
                    lastValue = null
                }
            }

            values.onReceiveCatching { result ->
                result
                    .onSuccess { lastValue = it }
                    .onFailure {
                        // A non-null cause means the upstream failed and is rethrown to the
                        // collector; a null cause means a normal close.
                        it?.let { throw it }
                        // Upstream completed: flush the pending value before finishing
                        if (lastValue != null) emit(NULL.unbox(lastValue))
                        // DONE ends the while loop after the flush.
                        lastValue = DONE
                    }
            }
        } // select
    }
}
