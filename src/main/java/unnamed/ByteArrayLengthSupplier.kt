/*
 * Reports the wrapped byte array's size as a Long when invoked.
 */
package unnamed

class ByteArrayLengthSupplier(private val bytes: ByteArray) : () -> Long {
    override fun invoke() = bytes.size.toLong()
}
