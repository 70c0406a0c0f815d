/*
 * Iterates a weak map's live entries, yielding transform(key, value) for each. The constructor
 * moves to the first live slot, and next() advances only after computing its result, so hasNext
 * just compares index with size.
 */
package unnamed

import kotlinx.coroutines.debug.internal.HashedWeakRef

class WeakMapIterator<T : Any, K : Any>(
    private val map: WeakMapCore,
    private val transform: (T, K) -> Any
) : MutableIterator<Any> {

    private var index = -1

    private lateinit var key: T

    private lateinit var value: K

    init {
        advance()
    }

    // Moves to the next slot whose key is still referenced and whose value is present.
    fun advance() {
        // Slots whose weak key was cleared, or whose value is null after unwrapping a MarkedValue,
        // are skipped; when none remain, index ends equal to size.
        while (++index < map.size) {
            key = ((map.keys[index] as HashedWeakRef<*>?)?.get() ?: continue) as T
            var v = map.values[index]
            if (v is MarkedValue) v = v.ref
            if (v != null) {
                value = v as K
                return
            }
        }
    }

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any {
        if (index >= map.size) throw NoSuchElementException()
        val result = transform(key, value)
        advance()
        return result
    }

    override fun remove(): Nothing = throw UnsupportedOperationException()
}
