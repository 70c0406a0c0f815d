/*
 * Fills a TextViewCV state with a fixed text, margin and dark text color, choosing the text style
 * by mode.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class ContractTextBinder(
    val text: String,
    val mode: Int,
    val margin: Rectangle
) : Function1<TextViewCV.State, Unit> {
    public override fun invoke(state: TextViewCV.State) {
        // Mode 0 uses Title4, mode 1 uses Title3, and any other value, such as 2 or -1, falls to
        // Heading6. Margin, text and color are the same in every branch, so only the style
        // differs.
        when (this.mode) {
            0 -> {
                state.componentMargin = this.margin
                state.text = this.text
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title4
            }
            1 -> {
                state.componentMargin = this.margin
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title3
                state.text = this.text
                state.textColor = ColorPalette.MINE_SHAFT
            }
            else -> {
                state.componentMargin = this.margin
                state.text = this.text
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.MINE_SHAFT
            }
        }
    }
}
