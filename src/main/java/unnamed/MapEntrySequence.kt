/*
 * Yields each occupied entry of a MutableScatterMap by scanning its metadata Longs, which pack
 * eight one-byte slot states each. Before yielding an entry read from the key and value arrays, it
 * records that full slot's index in the iterator.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.`MutableScatterMap$MutableMapWrapper$entries$1$iterator$1`
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<Map.Entry<Any?, Any>>.MapEntrySequence(
	sourceMap: MutableScatterMap<out Any?, Any>,
	sourceIterator: `MutableScatterMap$MutableMapWrapper$entries$1$iterator$1`
) {
	val metadata = sourceMap.metadata
	val lastGroup = metadata.size - 2
	if (lastGroup < 0) {
		return
	}
	for (index in 0..lastGroup) {
		val bitMask = metadata[index]
		var m = bitMask.inv() shl 7
		m = m and bitMask and -9187201950435737472
		// Groups without any full slot are skipped
		if (m != -9187201950435737472) {
			// A group has eight bytes, except seven when index equals lastGroup: for example,
			// index 0 with lastGroup 0 gives (0).inv() ushr 31 = 1, so bitCount is 7.
			val bitCount = 8 - ((index - lastGroup).inv() ushr 31)
			var currentBitMask = bitMask
			for (i in 0 until bitCount) {
				val currentByteMask = currentBitMask and 255
				// A full slot has the high bit of its byte cleared
				if (currentByteMask < 128) {
					val gl = index shl 3
					val nextIndex = gl + i
					sourceIterator.current = nextIndex
					yield(ArrayMapEntry(sourceMap.keys, sourceMap.values, sourceIterator.current))
				}
				currentBitMask = currentBitMask shr 8
			}
			if (bitCount != 8) {
				break
			}
		}
	}
}
