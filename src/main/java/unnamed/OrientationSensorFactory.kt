/*
 * Builds a new OrientationSensor on each call from the stored context and the Fotoapparat
 * instance's device.
 */
package unnamed

import android.content.Context
import io.fotoapparat.Fotoapparat
import io.fotoapparat.hardware.orientation.OrientationSensor

class OrientationSensorFactory(
    private val context: Context,
    private val fotoapparat: Fotoapparat
) : () -> OrientationSensor {
    override fun invoke(): OrientationSensor {
        return OrientationSensor(context, fotoapparat.device)
    }
}
