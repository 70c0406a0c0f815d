// Stand-in for Fotoapparat (io.fotoapparat): camera settings given when the camera is made or switched.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.off

data class CameraConfiguration(val flashMode: FlashSelector = off()) {
    companion object {
        fun default(): CameraConfiguration = CameraConfiguration()
    }
}
