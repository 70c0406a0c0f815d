/*
 * Picks the smallest FPS range from the given options, comparing ranges with
 * CompareFpsRangeByBounds.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.util.CompareFpsRangeByBounds

internal object MinFpsRangeSelector : Function1<Iterable<FpsRange>, FpsRange?> {

	override fun invoke(fpsItems: Iterable<FpsRange>) =
			fpsItems.minWith(CompareFpsRangeByBounds)
}
