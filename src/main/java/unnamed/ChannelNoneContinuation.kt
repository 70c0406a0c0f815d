package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.none

/**
 * Returns `true` if the channel has no elements.
 */
@Suppress("NOTHING_TO_INLINE")
public suspend inline fun <E> ChannelNoneContinuation(channel: ReceiveChannel<E>): Boolean = channel.none()
