/*
 * Each call returns a new stream over the same bytes, positioned at the start.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.InputStream

class ByteArrayStreamProvider3(private val input: ByteArray) : () -> InputStream {
    override fun invoke(): InputStream {
        return ByteArrayInputStream(input)
    }
}
