/*
 * Sets a shared boolean reference from the index: false for 0 through 3, true for 4 through 7 and
 * for any other index, negatives included. For example, index 2 sets false and index 9 sets true.
 */
package unnamed

import kotlin.jvm.internal.Ref

class MultiplePriceFlagSetter(private val flag: Ref.BooleanRef, private val index: Int) : () -> Unit {
    override fun invoke() {
        when(index) {
            0 -> flag.element = false
            1 -> flag.element = false
            2 -> flag.element = false
            3 -> flag.element = false
            4 -> flag.element = true
            5 -> flag.element = true
            6 -> flag.element = true
            7 -> flag.element = true
            else -> flag.element = true
        }
    }
}
