/*
 * Every list operation is delegated to the wrapped object list, which is held by reference, so
 * changes made through the wrapper or the object list are seen by both. Reads, writes and removals
 * by index first go through checkIndex against this wrapper, and subList goes through
 * checkSubIndex. Iterators and sublists are built over this wrapper rather than over the object
 * list directly.
 */
package unnamed

import androidx.collection.MutableObjectList

/**
 * Exposes a [MutableObjectList] as a [MutableList].
 */
class ObjectListWrapper<E>(private val objectList: MutableObjectList<E?>) :
    MutableList<E?> {
    override fun add(element: E?) = objectList.add(element)

    override fun add(index: Int, element: E?) = objectList.add(index, element)

    override fun addAll(elements: Collection<E?>) = objectList.addAll(elements)

    override fun addAll(index: Int, elements: Collection<E?>) = objectList.addAll(index, elements)

    override fun clear() = objectList.clear()

    override fun contains(element: E?) = element in objectList

    override fun containsAll(elements: Collection<E?>) = objectList.containsAll(elements)

    /**
     * The index is validated by checkIndex against this wrapper before the object list is read.
     */
    override fun get(index: Int): E? {
        checkIndex(this, index)
        return objectList[index]
    }

    override val size: Int get() = objectList.size

    override fun indexOf(element: E?) = objectList.indexOf(element)

    override fun isEmpty() = objectList.isEmpty()

    override fun iterator() = IndexedListIterator(this, 0)

    override fun lastIndexOf(element: E?) = objectList.lastIndexOf(element)

    override fun listIterator() = IndexedListIterator(this, 0)

    /**
     * The start index is passed on as given, and any bounds handling for it is left to
     * IndexedListIterator.
     */
    override fun listIterator(index: Int) = IndexedListIterator(this, index)

    override fun remove(element: E?) = objectList.remove(element)

    override fun removeAll(elements: Collection<E?>) = objectList.removeAll(elements)

    /**
     * Removal by index is validated the same way as get, and it returns the element that was
     * removed.
     */
    override fun removeAt(index: Int): E? {
        checkIndex(this, index)
        return objectList.removeAt(index)
    }

    override fun retainAll(elements: Collection<E?>) = objectList.retainAll(elements)

    override fun set(index: Int, element: E?): E? {
        checkIndex(this, index)
        return objectList.set(index, element)
    }

    /**
     * Both bounds are checked together by checkSubIndex, and the resulting ObjectSubList is built
     * on this wrapper.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E?> {
        checkSubIndex(this, fromIndex, toIndex)
        return ObjectSubList(this, fromIndex, toIndex)
    }
}
