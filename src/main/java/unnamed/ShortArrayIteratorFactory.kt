package unnamed

class ShortArrayIteratorFactory(
    private val shorts: ShortArray,
    private val kind: Int
) : Function0<Any> {
    /**
     * Kind 0 gives signed values, and any other kind gives unsigned ones. For example, the short
     * -1 reads as 65535.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                shorts.iterator()
            }

            else -> {
                // Iterates the same array as unsigned values, without copying it
                shorts.asUShortArray().iterator()
            }
        }
    }
}
