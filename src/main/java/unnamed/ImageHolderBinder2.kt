/*
 * Configures an ImageHolder state: kind 0 sets the drawable at small size with a fixed tint, while
 * any other kind sets only the drawable.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

class ImageHolderBinder2(
    private val kind: Int,
    private val drawableRes: Int?
) : (ImageHolder.State) -> Unit {

    override fun invoke(state: ImageHolder.State) {
        when (kind) {
            0 -> state.run {
                imageDrawable = drawableRes
                imageSize = IconSize.SMALL
                imageTint = ColorPalette.MINE_SHAFT
            }

            else -> state.run {
                // Size and tint are left as the state already had them.
                imageDrawable = drawableRes
            }
        }
    }
}
