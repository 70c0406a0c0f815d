/*
 * Returns the captured array's byte count as a Long on each call.
 */
package unnamed

class ByteArrayLengthSupplier2(private val bytes: ByteArray) : () -> Long {

    override fun invoke(): Long {
        return bytes.size.toLong()
    }
}
