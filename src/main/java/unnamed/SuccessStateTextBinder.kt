/*
 * Fills a TextViewCV state from a SuccessViewCV state, copying either its title or its description
 * along with a matching color and style.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.SuccessViewCV

// variant 0 binds the title, any other value binds the description
class SuccessStateTextBinder(private val successState: SuccessViewCV.State, private val variant: Int) : (TextViewCV.State) -> Unit {
    /**
     * Variant 0 gives the title in MINE_SHAFT with Heading2. Any other variant, such as 1, gives
     * the description in TUNDORA with Body2. Neither branch sets line spacing, so the state keeps
     * its previous value.
     */
    override fun invoke(state: TextViewCV.State) {
        when (variant) {
            0 -> {
                state.text = successState.title
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = R.style.Heading2
            }
            else -> {
                state.text = successState.description
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = R.style.Body2
            }
        }
    }
}
