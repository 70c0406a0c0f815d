/*
 * Kinds 0, 1 and 2 cast the argument to TextViewCV.State and kind 3 casts it to LabelCV.State, so
 * an argument of another type throws ClassCastException. All displayed text comes from
 * state.goldPlusEntity, and a null entity leaves the text null.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// Binds one part of a period segment chosen by kind; any other kind handles a click on the segment
internal class GoldPlusPeriodSegmentBinder(
    private val state: GoldPlusPeriodSegmentCV.State,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 styles the period label as bold dark body text.
                val viewCV = arg as TextViewCV.State
                viewCV.textColor = ColorPalette.MINE_SHAFT
                viewCV.textStyle = R.style.Body1_Bold
                viewCV.text = state.goldPlusEntity?.periodLabel
            }
            3 -> {
                // Kind 3 shows the lead text as a grey pill label with a top margin.
                val viewCV = arg as LabelCV.State
                viewCV.componentMargin = Rectangle(top = Spacing.x8)
                viewCV.labelText = state.goldPlusEntity?.leadText
                viewCV.labelStyle = LabelCV.LabelStyle.PILL_GREY
            }
            1 -> {
                val viewCV = arg as TextViewCV.State
                // Kind 1 shows the markup price formatted as rupiah in silver with strike-through,
                // which marks it as the old price.
                viewCV.componentMargin = Rectangle(Spacing.x4, Spacing.x4)
                viewCV.textColor = ColorPalette.SILVER
                viewCV.textStyle = R.style.Label4
                viewCV.strikeThroughText = true
                viewCV.text = state.goldPlusEntity?.markupPrice?.toStringRupiahWithoutSpace()
            }
            2 -> {
                val viewCV = arg as TextViewCV.State
                viewCV.componentMargin = Rectangle(top = Spacing.x8)
                viewCV.textStyle = R.style.Label4
                viewCV.textColor = ColorPalette.MINE_SHAFT
                viewCV.text = state.goldPlusEntity?.bonusMamiadsBalance?.description
            }
            else -> {
                // The selection flips before the listener runs, so false becomes true ahead of the
                // listener call. With a null listener the flip still happens.
                state.isSelected = !state.isSelected
                state.clickItemListener?.invoke(state.goldPlusEntity)
            }
        }
    }
}
