/*
 * Each call returns a new stream over the same bytes, read from the start.
 */
package unnamed

import java.io.ByteArrayInputStream

class ByteArrayStreamProvider2(private val bytes: ByteArray) : () -> ByteArrayInputStream {
    override fun invoke(): ByteArrayInputStream {
        return ByteArrayInputStream(bytes)
    }
}
