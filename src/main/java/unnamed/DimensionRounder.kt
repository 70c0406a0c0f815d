package unnamed

import kotlin.math.roundToInt

object DimensionRounder {

    /**
     * Rounds half up, so 2.5 gives 3.
     */
    fun roundToInt(value: Float): Int = value.roundToInt()
}
