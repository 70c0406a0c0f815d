package unnamed

// Keeps the items accepted by predicate and hands them to transform
class FilteredListFunction(
    private val transform: (ArrayList<Any?>) -> Any?,
    private val predicate: (Any?) -> Boolean,
) : (Iterable<Any?>) -> Any? {
    /**
     * Items keep their order; empty input gives transform an empty list.
     */
    override fun invoke(userDataArray: Iterable<Any?>): Any? {
        val next = ArrayList<Any?>().apply {
            userDataArray.forEach {
                if (predicate(it)) {
                    add(it)
                }
            }
        }
        return transform(next)
    }
}
