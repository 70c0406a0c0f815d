/*
 * Adapts a Device into a no-argument function that reads its capabilities afresh on every invoke.
 */
package unnamed

import io.fotoapparat.capability.Capabilities
import io.fotoapparat.hardware.Device
import io.fotoapparat.routine.capability.getCapabilities

class CapabilitiesFunctionReference(
    val receiver: Device
) : () -> Capabilities {
    override fun invoke(): Capabilities = receiver.getCapabilities()
}
