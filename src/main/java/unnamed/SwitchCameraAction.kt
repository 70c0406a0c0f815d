/*
 * Defers a camera switch until invoked, then passes the stored callback and configuration to
 * switchCamera together with the instance's orientation sensor and its other members.
 */
package unnamed

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.routine.camera.switchCamera

final class SwitchCameraAction(private val fotoapparat: Fotoapparat, private val function: Function1<Any?, Any?>, private val configuration: CameraConfiguration) : () -> Unit {

    override fun invoke() {
        this.fotoapparat.b.switchCamera(function, configuration, this.fotoapparat.a, this.fotoapparat.orientationSensor)
    }
}
