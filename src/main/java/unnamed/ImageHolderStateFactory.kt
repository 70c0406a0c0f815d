/*
 * For kind 0, puts the stored drawable id and tint into an ImageHolder state; for any other kind,
 * passes a View and the same two values to TooltipUtils.adjustArrowBottomTooltip.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.utils.TooltipUtils

// kind 0 binds an image holder state, any other kind adjusts a tooltip arrow
class ImageHolderStateFactory(
    private val resId: Int,
    private val tint: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val state = param as ImageHolder.State
                state.imageDrawable = resId
                state.imageTint = tint
            }
            else -> {
                val view = param as View
                TooltipUtils.adjustArrowBottomTooltip(view, resId, tint)
            }
        }
    }
}
