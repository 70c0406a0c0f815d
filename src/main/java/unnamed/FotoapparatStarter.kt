/*
 * Starts the camera boot routine on member b, using this Fotoapparat's orientation sensor and
 * member a.
 */
package unnamed

import io.fotoapparat.Fotoapparat
import io.fotoapparat.routine.camera.bootStart

class FotoapparatStarter(private val fotoapparat: Fotoapparat) : () -> Unit {
    override fun invoke() {
        with(fotoapparat) {
            b.bootStart(orientationSensor, a)
        }
    }
}
