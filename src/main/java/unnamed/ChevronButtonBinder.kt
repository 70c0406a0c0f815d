/*
 * Configures an icon button state as a small TUNDORA-tinted chevron pointing left or right. It
 * attaches a click listener built from the same search binding and a direction code matching the
 * icon.
 */
package unnamed

import com.weldelin.dabang.databinding.ActivityMainSearchBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.views.components.IconButtonCV

class ChevronButtonBinder(
    private val binding: ActivityMainSearchBinding,
    private val direction: Int
) : (IconButtonCV.State) -> Unit {

    override fun invoke(state: IconButtonCV.State) {
        // Only 0 selects the left chevron. Any other value, such as 2 or -1, falls through to the
        // right chevron and passes 1 to the listener.
        when (direction) {
            0 -> { // LEFT
                state.iconState.imageSize = IconSize.SMALL
                state.iconState.imageTint = ColorPalette.TUNDORA
                state.iconState.imageDrawable = BasicIcon.CHEVRON_LEFT
                state.setOnClickListener(ChevronClickListener(binding, 0))
            }
            else -> { // RIGHT (1)
                state.iconState.imageSize = IconSize.SMALL
                state.iconState.imageTint = ColorPalette.TUNDORA
                state.iconState.imageDrawable = BasicIcon.CHEVRON_RIGHT
                state.setOnClickListener(ChevronClickListener(binding, 1))
            }
        }
    }
}
