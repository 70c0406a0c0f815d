package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.any

/**
 * Returns `true` if the channel has at least one element.
 */
@Suppress("NOTHING_TO_INLINE")
public suspend inline fun <E> ChannelAnyContinuation(channel: ReceiveChannel<E>): Boolean = channel.any()
