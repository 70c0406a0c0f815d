/*
 * Returns the channel's only element; single throws if it has none or several.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.single

suspend fun <E : Any> ReceiveChannel<E>.receiveSingle(): E {
    return single()
}
