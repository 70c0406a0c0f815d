/*
 * Counts a channel's elements by consuming it until it closes.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.count

suspend fun <E : Any> ReceiveChannel<E>.countElements(): Int {
    return count()
}
