/*
 * Every operation maps view positions onto the backing list by adding fromIndex. Writes through
 * the view change toIndex to keep the range in step.
 */
package unnamed

import androidx.collection.checkIndex
import androidx.collection.checkSubIndex

// Live view of the range [fromIndex, toIndex) of backingList; changes are written through to it.
class ObjectSubList(
    private val backingList: MutableList<Any?>,
    fromIndex: Int,
    private var toIndex: Int
) : MutableList<Any?> {

    private val fromIndex = fromIndex

    /**
     * For example, with fromIndex 2 and toIndex 5 the size is 3, and get(1) reads backingList[3].
     */
    override val size: Int get() = toIndex - fromIndex
    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<Any?> = listIterator()

    override fun listIterator(): MutableListIterator<Any?> = listIterator(0)
    override fun listIterator(index: Int): MutableListIterator<Any?> = IndexedListIterator(this, index)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (index in elements) {
            if (!contains(index)) return false
        }
        return true
    }

    override fun contains(element: Any?): Boolean {
        for (index in fromIndex until toIndex) {
            if (backingList[index] == element) return true
        }
        return false
    }

    override fun get(index: Int): Any? {
        checkIndex(index)
        return backingList[index + fromIndex]
    }

    override fun set(index: Int, element: Any?): Any? {
        checkIndex(index)
        return backingList.set(index + fromIndex, element)
    }

    /**
     * An insert shifts later backing elements right, so the end bound grows by one and the view
     * still covers the same tail.
     */
    override fun add(index: Int, element: Any?) {
        backingList.add(index + fromIndex, element)
        toIndex++
    }

    override fun add(element: Any?): Boolean {
        // Appends at the slot just past the view; the post-increment uses the old toIndex as the
        // insert position.
        backingList.add(toIndex++, element)
        return true
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        backingList.addAll(index + fromIndex, elements)
        toIndex += elements.size
        // Returns true only for a non-empty collection, whether or not it held duplicates.
        return elements.size > 0
    }

    /**
     * Removes only the first match in the range.
     */
    override fun remove(element: Any?): Boolean {
        for (index in fromIndex until toIndex) {
            if (backingList[index] == element) {
                backingList.removeAt(index)
                toIndex--
                return true
            }
        }
        return false
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        backingList.addAll(toIndex, elements)
        toIndex += elements.size
        return elements.size > 0
    }

    /**
     * Each element of the argument removes at most one occurrence, since remove stops at its first
     * match; the change is detected by comparing the end bound.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val old = toIndex
        for (index in elements) {
            remove(index)
        }
        return old != toIndex
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val old = toIndex
        // Walks from the end down so that removing an element does not shift positions still to be
        // visited; clear does the same.
        for (index in toIndex - 1 downTo fromIndex) {
            val element = backingList[index]
            if (!elements.contains(element)) {
                backingList.removeAt(index)
                toIndex--
            }
        }
        return old != toIndex
    }

    override fun clear() {
        for (index in toIndex - 1 downTo fromIndex) {
            backingList.removeAt(index)
        }
        toIndex = fromIndex
    }

    override fun removeAt(index: Int): Any? {
        checkIndex(index)
        val old = backingList.removeAt(index + fromIndex)
        toIndex--
        return old
    }

    override fun indexOf(element: Any?): Int {
        for (index in fromIndex until toIndex) {
            if (backingList[index] == element) return index - fromIndex
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        for (index in toIndex - 1 downTo fromIndex) {
            if (backingList[index] == element) return index - fromIndex
        }
        return -1
    }

    /**
     * The new view sits on top of this view, so its changes pass through this view's bookkeeping
     * before they reach the backing list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        checkSubIndex(fromIndex, toIndex)
        return ObjectSubList(this, fromIndex, toIndex)
    }
}
