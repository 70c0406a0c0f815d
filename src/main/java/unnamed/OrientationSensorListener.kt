/*
 * Turns raw sensor degrees into an orientation state and passes it to the sensor's listener only
 * when it differs from the last known state.
 */
package unnamed

import io.fotoapparat.hardware.orientation.OrientationSensor
import io.fotoapparat.hardware.orientation.OrientationState
import io.fotoapparat.hardware.orientation.toClosestRightAngle
import io.fotoapparat.hardware.orientation.toOrientation

class OrientationSensorListener(private val sensor: OrientationSensor) : Function1<Int, Unit> {
    override fun invoke(degrees: Int) {
        // Degrees are snapped to the closest right angle first, so small changes within one
        // quadrant give no new state.
        val orientation = degrees.toClosestRightAngle().toOrientation()
        val newState: OrientationState = OrientationState(orientation, sensor.d.screenOrientation)
        if (newState != sensor.lastKnownOrientationState) {
            // The state is stored before the listener runs, so a repeat call with the same state
            // is ignored.
            sensor.lastKnownOrientationState = newState
            sensor.listener.invoke(newState)
        }
    }
}
