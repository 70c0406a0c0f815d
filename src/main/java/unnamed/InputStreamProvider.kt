/*
 * Returns the same wrapped stream on every call.
 */
package unnamed

import java.io.InputStream

class InputStreamProvider(
    val stream: InputStream
) : () -> InputStream {
    override fun invoke(): InputStream {
        return this.stream
    }
}
