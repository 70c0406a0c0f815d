/*
 * Wraps a request-body sink so that writes cannot go past a declared length and closing checks
 * that the length was reached, with -1 meaning no limit. It counts the bytes written and reports
 * body completion, with any I/O failure, to the Exchange at most once through finishBody.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.connection.Exchange
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ExpectedLengthSink(
    private val exchange: Exchange,
    delegate: Sink,
    private val expectedLength: Long
) : ForwardingSink(delegate) {
    private var bytesWritten = 0L
    private var closed = false
    private var exceptionReported = false

    /**
     * Later calls return the exception unchanged, so the exchange hears about completion only
     * once.
     */
    private fun finishBody(e: IOException?): IOException? {
        if (exceptionReported) return e
        exceptionReported = true
        return exchange.bodyComplete(bytesWritten, false, true, e)
    }

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // Checked before forwarding: with an expected length of 10 and 8 bytes written, a 3-byte
        // write throws and nothing reaches the delegate.
        if (expectedLength != -1L && bytesWritten + byteCount > expectedLength) {
            throw ProtocolException("expected $expectedLength bytes but received ${bytesWritten + byteCount}")
        }
        try {
            super.write(source, byteCount)
            // Bytes are counted only after the delegate accepts them.
            this.bytesWritten += byteCount
        } catch (e: IOException) {
            throw finishBody(e)!!
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            throw finishBody(e)!!
        }
    }

    override fun close() {
        if (closed) return
        // The flag is set before the length check, so a second close returns at once even if the
        // first one threw.
        closed = true
        if (expectedLength != -1L && bytesWritten != expectedLength) {
            throw ProtocolException("unexpected end of stream")
        }
        try {
            super.close()
            finishBody(null)
        } catch (e: IOException) {
            throw finishBody(e)!!
        }
    }
}
