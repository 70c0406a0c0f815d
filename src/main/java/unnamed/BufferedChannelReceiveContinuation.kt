/*
 * Suspends until the buffered channel yields an element or a closed ChannelResult.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

internal suspend fun <E> BufferedChannel<E>.receiveCatchingFrom(): ChannelResult<E> =
    receiveCatching()
