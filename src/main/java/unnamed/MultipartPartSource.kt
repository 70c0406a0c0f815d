/*
 * Serves the current part of a multipart body as an okio Source that reads from the reader's
 * shared underlying source. Each read first checks that this part is still the reader's current
 * part. It then narrows the shared source's timeout and deadline to the tighter of its own and
 * this part's, reads no more than the bytes left in the part, and restores the originals
 * afterwards. Closing detaches the part from the reader, so later reads fail the check.
 */
package unnamed

import java.util.concurrent.TimeUnit

import okhttp3.MultipartReader

import okio.Buffer
import okio.Source
import okio.Timeout

internal class MultipartPartSource(private val multipartReader: MultipartReader) : Source {
    private val segmentTimeout = Timeout()

    override fun close() {
        val multipartReaderSelf = multipartReader
        // The pointer is cleared only when it still refers to this part, so a newer part is left
        // in place.
        if (multipartReaderSelf.currentPart == this) {
            multipartReaderSelf.currentPart = null
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        val resultLength: Long
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(multipartReader.currentPart == this) { "closed" }
        val outerTimeout = multipartReader.source.timeout()
        val originalTimeoutNanos = outerTimeout.timeoutNanos()
        outerTimeout.timeout(
            Timeout.Companion.minTimeout(
                segmentTimeout.timeoutNanos(),
                outerTimeout.timeoutNanos()
            ),
            TimeUnit.NANOSECONDS
        )
        if (outerTimeout.hasDeadline()) {
            val deadline = outerTimeout.deadlineNanoTime()
            if (segmentTimeout.hasDeadline()) {
                outerTimeout.deadlineNanoTime(
                    Math.min(
                        outerTimeout.deadlineNanoTime(),
                        segmentTimeout.deadlineNanoTime()
                    )
                )
            }

            try {
                // Zero bytes remaining means the part's boundary has been reached, so the read
                // returns -1 to end this part.
                val poll = multipartReader.currentPartBytesRemaining(byteCount)
                resultLength =
                    if (poll == 0L) -1L else multipartReader.source.read(sink, poll)
            } finally {
                // Restoring inside finally keeps the shared source's timeout intact even when the
                // read throws.
                outerTimeout.timeout(originalTimeoutNanos, TimeUnit.NANOSECONDS)
                if (segmentTimeout.hasDeadline()) {
                    outerTimeout.deadlineNanoTime(deadline)
                }
            }
        } else {
            if (segmentTimeout.hasDeadline()) {
                outerTimeout.deadlineNanoTime(segmentTimeout.deadlineNanoTime())
            }

            try {
                val poll = multipartReader.currentPartBytesRemaining(byteCount)
                resultLength =
                    if (poll == 0L) -1L else multipartReader.source.read(sink, poll)
            } finally {
                outerTimeout.timeout(originalTimeoutNanos, TimeUnit.NANOSECONDS)
                if (segmentTimeout.hasDeadline()) {
                    outerTimeout.clearDeadline()
                }
            }
        }
        return resultLength
    }

    override fun timeout(): Timeout = segmentTimeout
}
