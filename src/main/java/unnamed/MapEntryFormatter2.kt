/*
 * Formats one map entry as key=value text, printing primitive and object arrays by their contents
 * rather than by their default identity text.
 */
package unnamed

import java.util.Arrays

class MapEntryFormatter2 : ((Map.Entry<String, Any>) -> CharSequence) {

    override fun invoke(entry: Map.Entry<String, Any>) = with(entry) {
        // Each array kind needs its own branch because Arrays.toString is overloaded per element
        // type; for example, key ids with an IntArray of 1 and 2 gives ids=[1, 2], and nested
        // arrays inside an Array still print by identity.
        val valueString = when (value) {
            is BooleanArray -> Arrays.toString(value as BooleanArray)
            is CharArray -> Arrays.toString(value as CharArray)
            is ByteArray -> Arrays.toString(value as ByteArray)
            is ShortArray -> Arrays.toString(value as ShortArray)
            is IntArray -> Arrays.toString(value as IntArray)
            is FloatArray -> Arrays.toString(value as FloatArray)
            is LongArray -> Arrays.toString(value as LongArray)
            is DoubleArray -> Arrays.toString(value as DoubleArray)
            is Array<*> -> Arrays.toString(value as Array<*>)
            else -> value.toString()
        }

        "$key=$valueString"
    }

    companion object {

        /**
         * The formatter holds no state, so one shared instance serves all callers.
         */
        val instance: MapEntryFormatter2 = MapEntryFormatter2()
    }
}
