/*
 * Returns the same Long on every call, fixed when the object is built.
 */
package unnamed

class LongValueProvider(
    private val value: Long,
) : () -> Long {
    override fun invoke(): Long = value
}
