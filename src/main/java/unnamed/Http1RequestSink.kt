/*
 * Wraps the codec's sink as a request body sink. Writes pass straight through, and the first close
 * detaches the forwarding timeout and sets the codec state to 3.
 */
package unnamed

import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

class Http1RequestSink(private val codec: Http1ExchangeCodec) : Sink {
    private val timeout = ForwardingTimeout(codec.sink.timeout())
    private var closed = false

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        // Writing after close throws IllegalStateException, while flushing after close is ignored.
        check(!closed) { "closed" }
        checkOffsetAndCount(source.size, 0, byteCount)
        codec.sink.write(source, byteCount)
    }

    override fun flush() {
        if (closed) return
        codec.sink.flush()
    }

    override fun close() {
        if (closed) return
        // The flag is set before detaching, so any later close returns early and the detach runs
        // once.
        closed = true
        codec.detachTimeout(timeout)
        codec.state = 3
    }
}
