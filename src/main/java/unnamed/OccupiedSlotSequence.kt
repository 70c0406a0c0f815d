@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterMap

class OccupiedSlotSequence(
    private val map: MutableScatterMap<*, *>
): Sequence<Int> {

    // Yields the index of every full slot by scanning the map's metadata eight slots per group
    override fun iterator(): Iterator<Int> =
        iterator {
            val metadata = map.metadata
            // The final metadata word is never scanned.
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var slot = metadata[i]
                // Skip groups in which no slot is full
                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // Every group yields 8 slots except the one at lastIndex, which yields 7: for
                    // i below lastIndex the shift gives 0, at lastIndex it gives 1.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A metadata byte below 0x80 marks a full slot
                        if ((slot and 0xFFL) < 128L) {
                            // Slot index is group times 8 plus position, e.g. group 2, position 3
                            // gives 19.
                            yield((i shl 3) + j)
                        }
                        slot = slot shr 8
                    }
                    // A short group can only be the one at lastIndex, so scanning ends there.
                    if (slotCount != 8) break
                }
            }
        }
}
