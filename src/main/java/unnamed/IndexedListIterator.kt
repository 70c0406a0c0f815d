package unnamed

/**
 * ListIterator implementation over a mutable list, starting at [index].
 */
class IndexedListIterator(
    private val list: MutableList<Any?>,
    index: Int
) : MutableListIterator<Any?> {

    /**
     * The cursor points at the element last returned, so it starts one before index.
     */
    private var cursor = index - 1

    private var lastReturned = -1

    override fun add(element: Any?) {
        // Inserts after the cursor and moves onto the new element, so the next next() returns the
        // element that followed.
        list.add(++cursor, element)
    }

    override fun hasNext(): Boolean {
        return cursor < list.size - 1
    }

    override fun hasPrevious(): Boolean {
        return cursor >= 0
    }

    override fun next(): Any? {
        lastReturned = ++cursor
        return list[lastReturned]
    }

    override fun nextIndex(): Int {
        return cursor + 1
    }

    override fun previous(): Any? {
        // Returns the element at the cursor, then moves back one.
        lastReturned = cursor
        return list[cursor--]
    }

    override fun previousIndex(): Int {
        return cursor
    }

    override fun remove() {
        // Removes the element last returned and steps back if needed so the next element is not skipped.
        list.removeAt(lastReturned)
        if (lastReturned <= cursor) --cursor
    }

    override fun set(element: Any?) {
        list[lastReturned] = element
    }

}
