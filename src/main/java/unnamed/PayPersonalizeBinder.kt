/*
 * Binds parts of a pay personalize section from its state by kind: a heading, a label-value
 * payment row or the pay callback.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class PayPersonalizeBinder(val state: PayPersonalizeCV.State, val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // Kind 1 and any unlisted kind ignore p1 and just call onPay, which does nothing when
            // onPay is null.
            1 -> state.onPay?.invoke()
            2 -> {
                with(p1 as ItemLabelCV.State) {
                    // A null label or value falls back to an empty string, while the heading text
                    // at kind 0 is passed through unchanged.
                    labelText = state.paymentLabel ?: ""
                    labelColor = ColorPalette.TUNDORA
                    labelStyle = R.style.Body1_Bold
                    valueText = state.paymentValue ?: ""
                    valueStyle = R.style.Title4
                    valueColor = ColorPalette.MINE_SHAFT
                }
            }
            0 -> {
                (p1 as TextViewCV.State).apply {
                    text = state.sectionLabel
                    textColor = ColorPalette.TUNDORA
                    textStyle = R.style.Heading5
                }
            }
            else -> state.onPay?.invoke()
        }
    }
}
