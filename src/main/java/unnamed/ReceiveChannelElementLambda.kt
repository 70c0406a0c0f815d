/*
 * Suspend mapper that passes non-null elements through unchanged and rejects null ones.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class ReceiveChannelElementLambda constructor(private val channel: ReceiveChannel<*>) : suspend (Any?) -> Any {
    override suspend operator fun invoke(element: Any?): Any {
        // The message includes the channel's string form, to show where the null came from.
        if (element == null) throw IllegalArgumentException("null element found in $channel.")
        return element
    }
}
