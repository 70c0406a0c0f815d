/*
 * Each flow is collected in its own coroutine, which tags every value with the flow's index and
 * sends it into a shared channel. The last coroutine to finish closes the channel, and that ends
 * the receive loop below. The loop stores the latest value per index and drains already buffered
 * values in rounds. After a round, if every index holds a value, it calls transform once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.launch

/**
 * Collects all [flows] concurrently and hands the latest value of every flow to [transform]
 * once each of them has emitted at least once.
 */
suspend fun CoroutineScope.FlowIndexCollector(
    collector: FlowCollector<Any?>,
    flows: Array<out Flow<Any?>>,
    valuesProvider: () -> Array<Any?>?,
    transform: suspend (FlowCollector<Any?>, values: Array<Any?>) -> Unit
) {
    val size = flows.size
    // With no flows there is nothing to combine, so nothing is emitted.
    if (size == 0) return

    // The UNINITIALIZED marker tells "never emitted" apart from a real null value.
    val values = Array<Any?>(size) { UNINITIALIZED }

    val channel = Channel<IndexedValue<Any?>>(size)
    // Counts the collectors still running; the one that brings it to zero closes the channel.
    val nulls = AtomicInteger(size)

    for (i in 0 until size) {
        launch {
            val flow = flows[i]
            flow.collect {
                channel.send(IndexedValue(i, it))
            }
            if (nulls.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

    // buffered receive channel to arrays
    val cFlags = ByteArray(size)
    var cFlag: Byte = 1

    var remain = size
    while (true) {
        // A closed channel gives null here and ends the function.
        var v = channel.receiveCatching().getOrNull() ?: return
        do {
            val (index, value) = v
            val previous = values[index]
            values[index] = value
            // remain counts the indices still unseen; with 3 flows it reaches 0 once each has
            // emitted at least once.
            if (previous === UNINITIALIZED) {
                remain--
            }
            // an index already updated in this round ends the batch
            if (cFlags[index] == cFlag) {
                break
            }
            cFlags[index] = cFlag
        } while (channel.tryReceive().getOrNull()?.also { v = it } != null)
        if (remain == 0) {
            // With a provided array, transform gets a copy; otherwise it gets the live array,
            // which later rounds overwrite.
            val results = valuesProvider()
            if (results != null) {
                values.copyInto(results)
                transform(collector, results)
            } else {
                transform(collector, values)
            }
        }
        cFlag++
    }
}
