/*
 * Supplies three bindings for a balance item, chosen by caseIndex: a click handler, then setup for
 * the name and discount text views. All three read from the shared BalanceMamiAdsCV.State.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

internal class BalanceMamiAdsBinder(
    val state: BalanceMamiAdsCV.State,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 passes the balanceEntity, not the clicked View, to the listener.
                it as View
                // With no listener set, or no balanceEntity, the click does nothing.
                state.balanceEntity?.let { state.isCheckedChangeRadioButtonListener?.invoke(it) }
                Unit
            }

            1 -> {
                val it = it as TextViewCV.State
                it.text = state.balanceEntity?.name
                it.textColor = ColorPalette.MINE_SHAFT
                it.textStyle = R.style.Body1_Bold
                Unit
            }

            else -> {
                // Any caseIndex other than 0 or 1 styles the discount text. An argument of the
                // wrong type throws ClassCastException.
                val it = it as TextViewCV.State
                it.text = state.balanceEntity?.discount
                it.textColor = ColorPalette.ROSE_MADDER
                // Only the third Rectangle value is set, to Spacing.x4; the other two stay null.
                it.componentMargin = Rectangle(null, null, Spacing.x4)
                it.textStyle = R.style.Body4
                Unit
            }
        }
    }
}
