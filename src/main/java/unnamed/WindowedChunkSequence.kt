package unnamed

import kotlin.collections.RingBuffer

/**
 * Splits the elements of [iterator] into windows of [size] elements, each window starting
 * [step] elements after the previous one.
 *
 * With [reuseBuffer] the same list instance is yielded for every window; with [partialWindows]
 * the trailing windows that hold fewer than [size] elements are yielded too.
 */
internal fun <T> windowedChunkSequence(
    iterator: Iterator<T>,
    size: Int,
    step: Int,
    reuseBuffer: Boolean,
    partialWindows: Boolean
): Sequence<List<T>> {
    return sequence {
        // A cap of 1024 avoids a large allocation for a huge size. The buffer grows on demand.
        val bufferInitialCapacity = size.coerceAtMost(1024)
        // A negative gap means the windows overlap. For example, size 5 and step 2 give -3.
        val gap = step - size

        if (gap < 0) {

            var buffer = RingBuffer<T>(bufferInitialCapacity)

//       Overlapping windows; step < size
            while (iterator.hasNext()) {
                buffer.add(iterator.next())
                if (buffer.isFull()) {
                    // The buffer is full but still smaller than a window, so it grows before any
                    // window is yielded.
                    if (buffer.size < size) {
                        buffer =
                            buffer.expanded(size) // grow the buffer until it can hold a whole window
                    } else {
                        yield(if (reuseBuffer) buffer else ArrayList(buffer) as List<T>)
                        buffer.removeFirst(step)
                    }
                }
            }

//             incomplete buffer
            if (partialWindows) {
                // Example with size 4, step 2 and leftover [a,b,c]: this yields [a,b,c], then [c].
                while (buffer.size > step) {
                    yield(if (reuseBuffer) buffer else ArrayList(buffer) as List<T>)
                    buffer.removeFirst(step)
                }
//               remaining items are fewer than step
                if (buffer.isNotEmpty()) yield(buffer)
            }
        } else {
//             Non-overlapping or gapped
            var buffer = ArrayList<T?>(bufferInitialCapacity) as MutableList<T>
            var skip = 0
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (skip > 0) {
                    --skip; continue
                }

                buffer.add(element)

                if (buffer.size == size) {
                    yield(buffer)
                    // A fresh list keeps earlier windows unchanged after they are yielded.
                    if (reuseBuffer) buffer.clear() else buffer = ArrayList<T?>(size) as MutableList<T>
                    // Drops the elements between windows. For example, size 2 and step 5 skip 3.
                    skip = gap
                }
            }
//             incomplete buffer
            if (buffer.isNotEmpty() && (partialWindows || buffer.size == size)) {
                yield(buffer)
            }
        }
    }
}
