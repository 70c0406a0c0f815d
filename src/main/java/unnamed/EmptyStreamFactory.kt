/*
 * Returns a new empty stream per call, so reading it ends immediately.
 */
package unnamed

import java.io.ByteArrayInputStream

object EmptyStreamFactory : () -> ByteArrayInputStream {
    override fun invoke(): ByteArrayInputStream = ByteArrayInputStream(ByteArray(0))
}
