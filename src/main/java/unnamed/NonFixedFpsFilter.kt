/*
 * Predicate that accepts an FPS range only when it is not fixed.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange

internal object NonFixedFpsFilter : Function1<FpsRange, Boolean> {

    override fun invoke(it: FpsRange): Boolean =
        !it.isFixed
}
