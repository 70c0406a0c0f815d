/*
 * Applies the given configuration to the camera device by passing b to updateDeviceConfiguration,
 * after first calling recordMethod on e.
 */
package unnamed

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.Configuration
import io.fotoapparat.routine.camera.updateDeviceConfiguration

class FotoapparatConfigUpdater(private val fotoapparat: Fotoapparat, private val configuration: Configuration) : () -> Unit {
    override fun invoke() {
        with(fotoapparat) {
            e.recordMethod()
            updateDeviceConfiguration(b, configuration)
        }
    }
}
