/*
 * Iterates over one captured element exactly once, even when that element is null.
 */
package unnamed

class SingleElementIterator  (private  val targetObject : Any?,)  : MutableIterator<Any?> {override fun next(): Any? {
        // A second call to next throws NoSuchElementException, because the flag is already set.
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        isElementProcessed = true
        return  targetObject
    }

    override fun hasNext(): Boolean {
        return !isElementProcessed
    }

    override fun remove() {
        // Removal is never supported.
        throw UnsupportedOperationException()
    }

    private var isElementProcessed = false
}
