/*
 * Frames request body bytes with HTTP/1.1 chunked transfer coding on the codec's sink. Each write
 * becomes a hexadecimal length line, the data and a CRLF, and close writes the final zero-length
 * chunk and detaches the forwarding timeout from the codec.
 */
package unnamed

import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

class ChunkedRequestSink(private val codec: Http1ExchangeCodec) : Sink {
    private val forwardingTimeout = ForwardingTimeout(codec.sink.timeout())
    private var closed: Boolean = false

    override fun timeout(): Timeout {
        return forwardingTimeout
    }

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // Empty writes are skipped because a zero-size chunk would end the body early.
        if (byteCount == 0L) return
        codec.sink.writeHexadecimalUnsignedLong(byteCount)
        codec.sink.writeUtf8("\r\n")
        codec.sink.write(source, byteCount)
        codec.sink.writeUtf8("\r\n")
    }

    @Synchronized
    override fun flush() {
        if (closed) return
        codec.sink.flush()
    }

    @Synchronized
    override fun close() {
        if (closed) return
        closed = true
        codec.sink.writeUtf8("0\r\n\r\n")
        codec.detachTimeout(forwardingTimeout)
        codec.state = 3
    }
}
