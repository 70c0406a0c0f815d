/*
 * Streams an HTTP/1 response body from the codec's source and updates the codec's state when the
 * body ends. A read that fails with IOException stops new exchanges on the connection, completes
 * the body and rethrows. The timeout wraps the source's timeout so it can be detached on
 * completion.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout

private abstract class HttpResponseBodySource(private val codec: Http1ExchangeCodec) : Source {
    private val timeout = ForwardingTimeout(codec.source.timeout())
    var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        return try {
            codec.source.read(sink, byteCount)
        } catch (e: IOException) {
            codec.connection.noNewExchanges()
            responseBodyComplete()
            throw e
        }
    }

    override fun timeout(): Timeout = timeout

    /** Ends the response body.  */
    fun responseBodyComplete() {
        with(codec) {
            // State 6 returns at once, so a repeated completion is harmless; any other state
            // except 5 throws.
            if (state == 6) return
            if (state != 5) throw IllegalStateException("state: $state")
            detachTimeout(timeout)
            state = 6
        }
    }
}
