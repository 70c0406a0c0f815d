/*
 * Predicate that keeps only fps ranges whose isFixed flag is true.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange

object FpsRangeFixedFilter : (FpsRange) -> Boolean {
    override fun invoke(it: FpsRange): Boolean = it.isFixed
}
