/*
 * Suspends on the broadcast channel's getValue and returns the value it yields.
 */
package unnamed

import io.fotoapparat.coroutines.AwaitBroadcastChannel

suspend fun <T> awaitBroadcastValue(channel: AwaitBroadcastChannel<T>): T {
    return channel.getValue()
}
