/*
 * Sets up an image holder state in one of two styles chosen by mode: mode 0 shows a large gender
 * icon tinted with the given tint, and any other mode shows the surface drawable with a palette
 * color chosen from the tint.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

internal class ImageHolderBinder(
    private val tint: Int,
    private val mode: Int
) : Function1<ImageHolder.State, Unit> {
    override fun invoke(state: ImageHolder.State) {
        when (mode) {
            0 -> {
                // Only mode 0 sets the size; other modes leave the current size as it is.
                state.imageSize = IconSize.LARGE
                state.imageDrawable = BasicIcon.GENDER_1
                state.imageTint = tint
            }
            else -> {
                state.imageDrawable = R.drawable.ic_surface
                // In this branch tint acts as a flag: 0 selects BRAND, and any other value selects
                // ALTO.
                state.imageTint = if (tint == 0) ColorPalette.BRAND else ColorPalette.ALTO
            }
        }
    }
}
