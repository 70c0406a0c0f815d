/*
 * Configures an illustration image state by copying in the given illustration and choosing size
 * and scale type by action. Action 0 gives a fixed 327×237 dp image cropped to fill. Action 1 and
 * every other value give width -1 and height 250 dp, fitted inside.
 */
package unnamed

import android.widget.ImageView
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV

/**
 * Binds an illustration to an [IllustrationCV.State]; [action] picks the size and scale type.
 */
class IllustrationStateBinder(private val illustration: Illustration, private val action: Int): (IllustrationCV.State) -> Unit {

    override fun invoke(state: IllustrationCV.State) {

        when(this.action) {
            0 -> {
                state.apply {
                    // The qualified this is needed because, inside apply, a bare illustration
                    // would resolve to the state's own property.
                    illustration = this@IllustrationStateBinder.illustration
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageSize = ImageSize.custom(327.dp(), 237.dp())
                }
            }
            1 -> {
                state.apply {
                    illustration = this@IllustrationStateBinder.illustration
                    // Width -1 is passed as is, next to a 250 dp height. This branch and the else
                    // branch set identical values.
                    imageSize = ImageSize(-1, 250.dp())
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            else -> {
                state.apply {
                    illustration = this@IllustrationStateBinder.illustration
                    imageSize = ImageSize(-1, 250.dp())
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        }
    }

}
