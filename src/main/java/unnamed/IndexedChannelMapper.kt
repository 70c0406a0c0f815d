/*
 * Drains the source channel through its iterator and sends each transformed value into the
 * producer's own channel.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends transform(index, element) for every element of the channel, counting from 0.
public suspend fun <E, R> ProducerScope<R>.IndexedChannelMapper(channel: ReceiveChannel<E>, transform: suspend (Int, E) -> R): Unit {
  var index: Int = 0
  val iterator: ChannelIterator<E> = channel.iterator()
  // hasNext suspends until an element arrives and returns false once the source is closed, which
  // ends the loop.
  while (iterator.hasNext()) {
    val it: E = iterator.next()
    val currentIndex: Int = index++
    this.send(transform(
            currentIndex, it))
  }
}
