/*
 * Splits a map's entries into chunks of at most 999 and passes each chunk to a callback, with one
 * variant for ArrayMap and one for HashMap. With keepValues true, each chunk carries the current
 * values. With false, it carries the keys mapped to null, and after each callback the chunk, as
 * the callback left it, is written back into the source map. A single chunk object is reused and
 * cleared between calls.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.collection.ArrayMap

/** Hands the map's entries to [fetchBlock] in chunks of at most 999 entries. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@Suppress("UNCHECKED_CAST")
fun <K, V> recursiveFetchArrayMap(
    map: ArrayMap<K, V>,
    keepValues: Boolean,
    fetchBlock: (ArrayMap<K, V>) -> Unit
) {
    val chunk = ArrayMap<K, V>(999)
    val size = map.size
    var index = 0

    fetch@ while (true) {
        var chunkIndex = 0

        while (index < size) {
            if (keepValues) chunk.put(map.keyAt(index), map.valueAt(index)) else chunk.put(map.keyAt(index), null as V)

            chunkIndex++
            index++

            if (chunkIndex == 999) {
                // A full chunk is handed over after every 999th entry. For example, 2,100 entries
                // give calls with 999, 999 and 102 entries.
                fetchBlock(chunk)

                if (!keepValues) {
                    map.putAll(chunk as Map<K, V>)
                }

                chunk.clear()

                // Restarting the outer loop resets chunkIndex to 0, while index keeps its position
                // in the map.
                continue@fetch
            }
        }

        // This passes the last partial chunk. An empty map, or one whose size is an exact multiple
        // of 999, ends with chunkIndex 0, so no empty chunk is passed.
        if (chunkIndex > 0) {
            fetchBlock(chunk)

            if (!keepValues) {
                map.putAll(chunk as Map<K, V>)
            }
        }
        return
    }
}

/** Hands the map's entries to [fetchBlock] in chunks of at most 999 entries. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@Suppress("UNCHECKED_CAST")
fun <K, V> recursiveFetchHashMap(
    map: HashMap<K, V>,
    keepValues: Boolean,
    fetchBlock: (HashMap<K, V>) -> Unit
) {
    val chunk = HashMap<K, V>(999)
    // Values are read back through map[key] while walking this key iterator.
    val keys = map.keys.iterator()

    fetch@ while (true) {
        var chunkIndex = 0

        while (keys.hasNext()) {
            val key = keys.next()

            if (keepValues) chunk.put(key, map[key] as V) else chunk.put(key, null as V)

            chunkIndex++

            if (chunkIndex == 999) {
                fetchBlock(chunk)

                if (!keepValues) {
                    map.putAll(chunk)
                }

                chunk.clear()

                continue@fetch
            }
        }

        if (chunkIndex > 0) {
            fetchBlock(chunk)

            if (!keepValues) {
                map.putAll(chunk)
            }
        }
        return
    }
}
