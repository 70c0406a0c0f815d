/*
 * Holds an argument range, unbox methods for each slot and an optional box method.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.ranges.IntRange

data class ArgumentUnboxInfo(
    val argumentRange: IntRange,
    val unbox: Array<Method?>,
    val boxMethod: Method?
)
