package unnamed

import kotlinx.coroutines.debug.internal.noImpl

// Read-only entry: setValue is not supported.
class KeyValueEntry<K, V>(override val key: K, override val value: V) : MutableMap.MutableEntry<K, V> {
        /**
         * Always throws through noImpl, so callers must never write through this entry.
         */
        override fun setValue(candidate: V): V {
            noImpl()
        }
}
