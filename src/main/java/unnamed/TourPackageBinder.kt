/*
 * One class serves three tour package callbacks, chosen by the type code. 0 fills an image state
 * with the package icon, tint and size, and 1 turns a label into the best price pill. Any other
 * code treats the argument as a clicked view and runs the package's click listener.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamitour.ui.components.TourPackageCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class TourPackageBinder(val cv: TourPackageCV, val type: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (this.type) {
            0 -> {
                // The cast throws ClassCastException if the argument is not the state type that
                // the type code expects.
                val state = it as ImageHolder.State
                state.imageDrawable = this.cv.state.iconId
                state.imageTint = ColorPalette.MINE_SHAFT
                state.imageSize = IconSize.XXLARGE
            }
            1 -> {
                val state = it as LabelCV.State
                state.labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW
                state.labelText = this.cv.getContext().getString(com.weldelin.dabang.feature.mamitour.R.string.feature_mamitour_best_price)
            }
            else -> {
                it as View
                // Nothing happens when the package state has no click listener.
                this.cv.state.buttonClickListener?.invoke()
            }
        }
    }
}
