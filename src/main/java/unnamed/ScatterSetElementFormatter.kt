/*
 * Formats a set element for joining, printing "(this)" when the element is the set itself,
 * avoiding endless recursion.
 */
package unnamed

import androidx.collection.ScatterSet

class ScatterSetElementFormatter(private val set: ScatterSet<*>) :
    (Any?) -> CharSequence {
    override fun invoke(o: Any?): CharSequence {
        return if (o === set) "(this)" else o.toString()
    }
}
