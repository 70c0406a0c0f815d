/*
 * Bridges channels and flows: consumeAsFlow and receiveAsFlow differ only in the boolean passed to
 * ChannelAsFlow, emitAll drains a channel into a collector and then cancels it, and produceIn runs
 * a flow into a channel in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive
import kotlinx.coroutines.flow.internal.asChannelFlow

// Emits every element received from the channel; when cancelConsumed is set the channel
// is cancelled afterwards with the failure cause, if any.
public suspend fun <T> FlowCollector<T>.emitAllFromChannel(channel: ReceiveChannel<T>, cancelConsumed: Boolean): Unit {
    // Fails before receiving anything if the collecting coroutine is already cancelled.
    ensureActive()
    var cause: Throwable? = null
    try {
        for (element in channel) {
            emit(element)
        }
    } catch (e: Throwable) {
        // The cause is kept so the finally block cancels with the real failure; a normal end
        // leaves it null.
        cause = e
        throw e
    } finally {
        if (cancelConsumed) {
            channel.cancelConsumed(cause)
        }
    }
}

fun <T> ReceiveChannel<T>.consumeAsFlow(): Flow<T> {
    return ChannelAsFlow(this, true)
}

suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>): Unit {
    emitAllFromChannel(channel, true)
}

fun <T> Flow<T>.produceIn(scope: CoroutineScope): ReceiveChannel<T> {
    return asChannelFlow().produceImpl(scope)
}

fun <T> ReceiveChannel<T>.receiveAsFlow(): Flow<T> {
    return ChannelAsFlow(this, false)
}
