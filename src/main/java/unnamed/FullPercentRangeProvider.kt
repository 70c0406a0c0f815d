/*
 * Returns the inclusive range 0..100 on every call, with a shared default instance.
 */
package unnamed

class FullPercentRangeProvider : () -> IntRange {
    override fun invoke(): IntRange = IntRange(0, 100)

    companion object {
        @JvmField
        val DEFAULT = FullPercentRangeProvider()
    }
}
