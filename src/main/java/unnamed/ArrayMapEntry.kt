package unnamed

/**
 * Mutable entry backed by parallel key and value arrays at [index].
 */
class ArrayMapEntry<K : Any, V : Any>(
    private val keys: Array<K>,
    private val values: Array<V>,
    private val index: Int
) : MutableMap.MutableEntry<K, V> {

    /**
     * Reads through to the shared arrays, so later writes by the owner show here too.
     */
    override val key: K get() = keys[index]

    override val value: V
        get() = values[index]

    /**
     * Writes into the backing array, so the owning map sees the change; returns the replaced
     * value.
     */
    override fun setValue(newValue: V): V {
        val old = values[index]
        values[index] = newValue
        return old
    }
}
