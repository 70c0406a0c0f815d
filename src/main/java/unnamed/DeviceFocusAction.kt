/*
 * Runs a focus on the wrapped camera device and returns the FocusResult.
 */
package unnamed

import io.fotoapparat.hardware.Device
import io.fotoapparat.result.FocusResult
import io.fotoapparat.routine.focus.focus

internal class DeviceFocusAction(private val device: Device) : () -> FocusResult {
    override fun invoke() = device.focus()
}
