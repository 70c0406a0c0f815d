@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterMap

/**
 * Walks the map's metadata words, where each Long holds eight one-byte slot states.
 */
class ScatterMapKeySequence<K>(
    private val scatterMap: MutableScatterMap<K, *>
) : Sequence<Int> {
    // Yields the index of every occupied slot, read from the map's control bytes
    override fun iterator(): Iterator<Int> = iterator {
        val metadata = scatterMap.metadata
        // The final metadata word is excluded from the outer loop.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups in which all 8 slots are empty or deleted
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Eight bits per group, except on the last group.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A control byte below 0x80 marks a slot that holds an entry.
                    if (slot and 0xFFL < 0x80L) {
                        // Slot index is group index times 8 plus the byte position, e.g. group 2,
                        // byte 3 gives 19.
                        yield((i shl 3) + j)
                    }
                    slot = slot shr 8
                }
                // A shortened group can only be the last one, so iteration ends there.
                if (bitCount != 8) return@iterator
            }
        }
    }
}
