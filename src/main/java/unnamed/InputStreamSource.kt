/*
 * Adapts a blocking InputStream to an okio Source by reading straight into the sink buffer's tail
 * segment, so one call copies at most that segment's free room. The timeout is checked once before
 * each read, not while the stream blocks.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

private class `InputStreamSource`(
    private val input: InputStream,
    private val timeout: Timeout
) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        // A zero request returns before the timeout or stream is touched.
        if (byteCount == 0L) return 0
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Caps the read at the tail's free room: with Segment.SIZE 8192, limit 8000 and
            // byteCount 1000, only 192 bytes are read.
            val maxToCopy = minOf(byteCount, Segment.SIZE - tail.limit).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, an empty tail is unlinked and returned to the pool so the sink
                // keeps no empty segment.
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            // Limit and size advance together to keep the buffer's byte count consistent.
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only the Android getsockname assertion becomes an IOException; other assertion
            // errors propagate unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
