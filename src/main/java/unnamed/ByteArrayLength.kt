/*
 * Returns the wrapped byte array's size as a Long on each invocation.
 */
package unnamed

internal class ByteArrayLength(private val bytes: ByteArray) : Function0<Long> {

    override fun invoke(): Long {
        return bytes.size.toLong()
    }
}
