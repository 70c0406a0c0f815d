/*
 * Hands back the same wrapped byte array stream on every call, never a fresh one.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.InputStream

class ByteArrayStreamProvider(val inputStream: ByteArrayInputStream): () -> InputStream {
    override fun invoke(): InputStream {
        return inputStream
    }

}
