/*
 * Stream handler that never writes. For any stream and buffer it throws, naming the encoding that
 * was not recognised.
 */
package unnamed

import java.io.OutputStream

class UnsupportedEncodingHandler(private val encoding: String) : Function2<OutputStream, String, Nothing> {
    override fun invoke(decompressedOutputStream: OutputStream, combinedBuffer: String): Nothing {
        throw UnsupportedOperationException("Encoding $encoding is not supported. Expected one of gzip, deflate, identity.")
    }
}
