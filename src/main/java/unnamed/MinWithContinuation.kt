/*
 * Suspends while it consumes the channel, then returns the smallest element under the comparator,
 * or null if the channel is empty.
 */
package unnamed

import java.util.Comparator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.minWith

suspend fun <E> minWithContinuation(channel: ReceiveChannel<E>, comparator: Comparator<in E>): E? {
  return channel.minWith(comparator);
}
