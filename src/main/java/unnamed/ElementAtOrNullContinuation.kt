/*
 * Suspends until the channel yields its first element, returning null if it closes empty.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAtOrNull

public suspend fun <T> resumeElementAtOrNull(channel: ReceiveChannel<T>): T? {
    return channel.elementAtOrNull(0)
}
