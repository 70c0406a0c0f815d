/*
 * Sends every element of source into destination, suspending until source is exhausted, and then
 * returns destination.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.toChannel

suspend fun <E, C : SendChannel<E>> ToChannelContinuation(source: ReceiveChannel<E>, destination: C): C =
    source.toChannel(destination)
