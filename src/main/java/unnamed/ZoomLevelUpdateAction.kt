/*
 * Each run first calls recordMethod, then passes zoomLevel to the library's updateZoomLevel
 * routine, in that order.
 */
package unnamed

import io.fotoapparat.Fotoapparat
import io.fotoapparat.routine.zoom.updateZoomLevel

class ZoomLevelUpdateAction(
    val fotoapparat: Fotoapparat,
    val zoomLevel: Float

) : () -> Unit {

    override fun invoke() {
        fotoapparat.e.recordMethod()
        updateZoomLevel(fotoapparat.b, zoomLevel)
    }
}
