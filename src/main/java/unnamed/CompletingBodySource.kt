/*
 * Reads a response body through the parent source and calls responseBodyComplete when the parent
 * first reports end of stream, or on close if the body was never read to its end.
 */
package unnamed

import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer

class CompletingBodySource(exchange: Http1ExchangeCodec) : HttpResponseBodySource(exchange) {
    private var sourceExhausted = false

    override fun close() {
        if (closed) return
        if (!sourceExhausted) {
            responseBodyComplete()
        }
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // After end of stream, reads return -1 without reading the parent again, so completion is
        // not triggered a second time.
        if (sourceExhausted) return -1L

        val bytesRead = super.read(sink, byteCount)
        if (bytesRead == -1L) {
            sourceExhausted = true
            responseBodyComplete()
            return -1L
        }
        return bytesRead
    }
}
