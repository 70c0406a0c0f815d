/*
 * Suspends on Device.a with the given device and a null second argument.
 */
package unnamed

import io.fotoapparat.hardware.Device

suspend fun DeviceSuspendContinuation(value: Device): Any? {
  return Device.a(value, null)
}
