/*
 * Keeps keyed listeners in an insertion-ordered map and calls them in that order. Every change,
 * and the snapshot taken by broadcast, goes through a lock on that map. broadcast runs the block
 * on a copy, so listeners may subscribe or unsubscribe during a callback. Listeners added without
 * an explicit key are stored under their identity hash code.
 */
package com.sendbird.android.auth.internal

internal open class Broadcaster<T : Any> : Publisher<T> {
    // Do not change the type LinkedHashMap<> to prevent key order change.
    private val listeners = LinkedHashMap<String, ListenerHolder<T>>()

    open fun broadcast(block: (T) -> Unit) {
        val copiedListeners = synchronized(listeners) { listeners.values.toList() }
        copiedListeners.forEach { block(it.listener) }
    }

    /**
     * With clearInternal true, every entry is removed and returned; otherwise only non-internal
     * ones are, and internal listeners stay subscribed. Each triple holds the key, the listener
     * and the internal flag.
     */
    override fun clearAllSubscription(clearInternal: Boolean): List<Triple<String, T, Boolean>> {
        val preservedListeners = synchronized(listeners) {
            val preservedListeners = if (clearInternal) {
                listeners.toList().also {
                    listeners.clear()
                }
            } else {
                mutableMapOf<String, ListenerHolder<T>>().apply {
                    listeners.forEach { (key, holder) ->
                        if (!holder.isInternal) {
                            put(key, holder)
                        }
                    }
                }.toList().also { preserved ->
                    preserved.forEach { src ->
                        listeners.remove(src.first)
                    }
                }
            }
            preservedListeners
        }
        return preservedListeners.map { Triple(it.first, it.second.listener, it.second.isInternal) }
    }

    fun getCount() = listeners.size

    /**
     * Returns the live map, not a copy.
     */
    fun getListeners(): Map<String, ListenerHolder<T>> = listeners

    override fun subscribe(listener: T) = subscribe(
        key = System.identityHashCode(listener).toString(),
        listener = listener
    )

    override fun unsubscribe(listener: T): T? = synchronized(listeners) {
        listeners.remove(System.identityHashCode(listener).toString())?.listener
    }

    override fun subscribe(key: String, listener: T, isInternal: Boolean) {
        synchronized(listeners) {
            // Reusing a key replaces the earlier holder but keeps its original position in
            // iteration order.
            listeners.put(key, ListenerHolder(listener, isInternal))
        }
    }

    override fun unsubscribe(key: String): T? = synchronized(listeners) {
        listeners.remove(key)?.listener
    }
}
