/*
 * Fills the text and label states of a special goldplus period segment from the segment's entity,
 * and handles its click, with the case picked by caseIndex at construction. All cases read the
 * same segmentState, so the text shown and the selection flag come from one shared state object.
 * The click case changes that state and then hands the entity to the segment's listener.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Binder cases for the components of [SpecialGoldplusPeriodSegmentCV].
 *
 *  0 → TextViewCV          – period title
 *  1 → TextViewCV          – bundled premium package heading
 *  2 → TextViewCV          – bundled premium package description
 *  3 → TextViewCV          – markup / original price
 *  4 → LabelCV             – lead text label
 *  default                 – click handler toggling the selection
 */
class SpecialGoldplusPeriodBinder(
    val segmentState: SpecialGoldplusPeriodSegmentCV.State,
    val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * p1 must be a TextViewCV.State for cases 0 to 3, a LabelCV.State for case 4 and a View for
     * any other index; any other type makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> (p1 as TextViewCV.State).apply {
                textColor = ColorPalette.PERU_TAN
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label1
                // Every read of the entity goes through safe calls, so a null entity leaves the
                // text null in cases 0 to 4 instead of failing.
                text = segmentState.goldPlusEntity?.title
                componentPadding = Rectangle(vertical = Spacing.x4)
                textGravity = Gravity.CENTER_HORIZONTAL
            }
            1 -> (p1 as TextViewCV.State).apply {
                text = segmentState.goldPlusEntity?.bundledPremiumPackage?.heading
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                textColor = ColorPalette.ROSE_OF_SHARON
            }
            2 -> (p1 as TextViewCV.State).apply {
                text = segmentState.goldPlusEntity?.bundledPremiumPackage?.description
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                textColor = ColorPalette.ROSE_OF_SHARON
            }
            3 -> (p1 as TextViewCV.State).apply {
                componentMargin = Rectangle(top = Spacing.x4, left = Spacing.x4)
                textColor = ColorPalette.SILVER
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
                isStrikeThroughText = true
                // A null markupPrice gives null text instead of a formatted amount. The
                // strikethrough and silver color mark this price apart from the other text.
                text = segmentState.goldPlusEntity?.markupPrice?.toStringRupiahWithoutSpace()
            }
            4 -> (p1 as LabelCV.State).apply {
                componentMargin = Rectangle(top = Spacing.x8)
                labelText = segmentState.goldPlusEntity?.leadText
                labelStyle = LabelCV.LabelStyle.PILL_GREY
            }
            else -> {
                // Click toggles the selection
                p1 as View
                // The flag flips before the listener runs, so a listener reading isSelected sees
                // the new value; for example, false becomes true, and then clickItemListener
                // receives the entity. The toggle happens even when the entity is null and the
                // listener call is skipped.
                segmentState.isSelected = !segmentState.isSelected
                // The listener is skipped when the entity is null or no listener is set.
                segmentState.goldPlusEntity?.let { segmentState.clickItemListener?.invoke(it) }
            }
        }
    }
}
