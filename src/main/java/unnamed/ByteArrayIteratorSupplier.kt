package unnamed

// type 0 iterates the bytes as signed values, any other type as unsigned values
class ByteArrayIteratorSupplier(val bytes: ByteArray, val type: Int) : () -> Iterator<Any> {

    /**
     * Bytes are iterated as signed or unsigned values depending on the type.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Iterator<Any> {
        return when (type) {
            0 -> bytes.iterator()
            else -> bytes.asUByteArray().iterator()
        }
    }
}
