/*
 * Builds a Fotoapparat camera for a context and renderer, using the library's default
 * configuration.
 */
package com.weldelin.dabang.helper

import android.content.Context
import io.fotoapparat.Fotoapparat
import io.fotoapparat.view.CameraRenderer

object FotoapparatHelper {
    fun build(context: Context, cameraRenderer: CameraRenderer): Fotoapparat {
        return Fotoapparat(
            context,
            cameraRenderer
        )
    }
}
