/*
 * Applies one prepared spannable text to a text view state, with one of five stylings chosen by
 * id. Every branch sets the same builder as the text and uses a Body2 or Label4 style. Ids 0 to 2
 * add line spacing and a top margin, while ids 1, 3 and any other id make links clickable. Id 3
 * uses padding instead of a margin.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// Binds the spannable text to a text view; the id selects the styling.
class SpannableTextLambda(
    private val builder: SpannableStringBuilder,
    private val id: Int,
) : (Any?) -> Unit {
    public override fun invoke(param: Any?) {
        // The cast happens before the branch, so every id needs a TextViewCV.State, and any other
        // type throws ClassCastException.
        val state = param as TextViewCV.State
        when (id) {
            0 -> {
                state.text = builder
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                // Id 0 uses a literal 16.0, while ids 1 and 2 take their spacing from Spacing
                // tokens.
                state.lineSpacing = 16.0f
                state.componentMargin = Rectangle(top = Spacing.x4)
            }

            1 -> {
                state.text = builder
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.lineSpacing = Spacing.x4.value.toFloat()
                state.componentMargin = Rectangle(top = Spacing.x4)
                state.isLinkTextMovementMethod = true
            }

            2 -> {
                state.text = builder
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.lineSpacing = Spacing.x16.value.toFloat()
                state.componentMargin = Rectangle(top = Spacing.x4)
            }

            3 -> {
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
                state.textColor = ColorPalette.MINE_SHAFT
                state.isLinkTextMovementMethod = true
                state.text = builder
                // This Rectangle takes two spacing values, unlike the top-only margins in the
                // other branches.
                state.componentPadding = Rectangle(Spacing.x16, Spacing.x12)
            }

            else -> {
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.TUNDORA
                state.text = builder
                state.isLinkTextMovementMethod = true
            }
        }
    }
}
