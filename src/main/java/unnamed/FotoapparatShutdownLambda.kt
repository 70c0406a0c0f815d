/*
 * Wraps camera shutdown as a no-argument callback that also passes the orientation sensor.
 */
package unnamed

import io.fotoapparat.Fotoapparat
import io.fotoapparat.routine.camera.shutDown

class FotoapparatShutdownLambda(
    val camera: Fotoapparat
) : () -> Unit {
    override fun invoke() {
        shutDown(camera.b, camera.orientationSensor)
    }
}
