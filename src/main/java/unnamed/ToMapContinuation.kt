/*
 * Drains a channel of pairs into an insertion-ordered map, where a later duplicate key overwrites
 * an earlier one.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toMap

public suspend fun <K, V> resumeToMap(channel: ReceiveChannel<Pair<K, V>>): Map<K, V> {
    return channel.toMap(LinkedHashMap())
}
