/*
 * Reads an HTTP/1 response body whose length is known in advance, counting down the bytes left and
 * marking the body complete once the count reaches zero.
 */
package unnamed

import okhttp3.internal.discard
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

class FixedLengthSource @Throws(IOException::class) constructor(
    val codec: Http1ExchangeCodec,
    var bytesRemaining: Long
) : HttpResponseBodySource(codec) {
    init {
        // An empty body is complete at once, before any read.
        if (bytesRemaining == 0L) {
            responseBodyComplete()
        }
    }

    override fun close() {
        if (closed) return

        // Closing early tries to discard the remaining bytes within 100 ms; if that fails, the
        // connection takes no new exchanges, because leftover bytes would sit in front of the next
        // response.
        if (bytesRemaining != 0L && !discard(
                100,
                TimeUnit.MILLISECONDS
            )
        ) {
            codec.connection.noNewExchanges() // Unread bytes remain on the stream.
            responseBodyComplete()
        }

        closed = true
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // Once the declared length is used up, this returns -1 as end of body and does not touch
        // the stream.
        if (bytesRemaining == 0L) return -1

        // Caps the read at what remains: 8192 requested with 100 left reads at most 100.
        val read = super.read(sink, minOf(bytesRemaining, byteCount))
        // The stream ended before the declared length, so the connection is retired and the caller
        // gets a protocol error.
        if (read == -1L) {
            codec.connection.noNewExchanges()
            val e = ProtocolException("unexpected end of stream")
            responseBodyComplete()
            throw e
        }

        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            responseBodyComplete()
        }
        return read
    }
}
