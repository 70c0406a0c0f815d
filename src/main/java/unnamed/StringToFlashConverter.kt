/*
 * Shared function object that converts a string to a Fotoapparat Flash value, or null, through
 * toFlash.
 */
package unnamed

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.camera.convert.toFlash

internal class StringToFlashConverter() : Function1<String, Flash?> {

    companion object {
        val instance = StringToFlashConverter()
    }

    override fun invoke(it: String): Flash? {
        return it.toFlash()
    }
}
