/*
 * Converts a focus mode name to a FocusMode with toFocusMode and returns null wherever that
 * extension does; one instance is shared.
 */
package unnamed

import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.camera.convert.toFocusMode

class StringToFocusModeConverter : (String) -> FocusMode? {

    companion object {
        val instance = StringToFocusModeConverter()
    }

    override fun invoke(converted: String): FocusMode? = converted.toFocusMode()
}
