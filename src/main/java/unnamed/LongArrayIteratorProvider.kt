/*
 * Iterates a long array as signed values for type 0, and for any other type as unsigned ULong
 * values over the same bits.
 */
package unnamed

class LongArrayIteratorProvider (
    private val array: LongArray,
    private val type: Int,
) : () -> Any {
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Any = when (type) {
        0 -> array.iterator()
        else -> array.asULongArray().iterator()
    }
}
