package unnamed

class IntArrayIteratorSupplier(
  private val array: IntArray,
  private val type: Int
): () -> Any {
  @OptIn(ExperimentalUnsignedTypes::class)
  override fun invoke(): Any {
    // Type 0 yields signed values; any other type reinterprets the same bits as unsigned, so
    // negatives read as large values.
    return when(type) {
      0 -> array.iterator()
      // Iterates the same storage as unsigned ints
      else -> array.asUIntArray().iterator()
    }
  }
}
