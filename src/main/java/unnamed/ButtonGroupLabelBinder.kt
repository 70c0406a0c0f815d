/*
 * Routes a button-group label's callbacks through one function object, where the id picks the
 * action. Id 0 fills a LinkCV.State from the label state's total. Id 1 forwards to onButtonClick,
 * and any other id forwards to onPriceDetailClick.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.components.ButtonGroupLabelCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.core.ui.R as DabangR

class ButtonGroupLabelBinder(
    private val state: ButtonGroupLabelCV.State,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val binding = value as LinkCV.State

                with(binding) {
                    linkText = state.total
                    text = state.total
                    textStyle = DabangR.style.Button2
                    textColor = ColorPalette.BRAND
                    linkColor = LinkCV.LinkColor.GREEN

                    // Id 2 falls to the else branch, so tapping the link runs onPriceDetailClick.
                    onLinkClickListener = ButtonGroupLabelBinder(
                        state,
                        2
                    )
                }
            }
            1 -> {
                state.onButtonClick?.invoke()
            }
            else -> {
                state.onPriceDetailClick?.invoke()
            }
        }
    }
}
