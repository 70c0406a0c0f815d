/*
 * Wraps a focus-on-point request as a function object. The camera device is read from deviceHolder
 * only when the object is invoked, not when it is created.
 */
package unnamed

import io.fotoapparat.hardware.metering.FocalRequest
import io.fotoapparat.result.FocusResult
import io.fotoapparat.routine.focus.focusOnPoint

class FocusOnPointAction(
  private val deviceHolder: DeviceHolder,
  private val focalRequest: FocalRequest
) : () -> FocusResult {
  override fun invoke(): FocusResult {
    return deviceHolder.device.focusOnPoint(focalRequest)
  }
}
