/*
 * Applies one of a fixed set of small state tweaks to a UI component's state object, choosing the
 * tweak by the type code given at construction. invoke casts the incoming value to the state class
 * its branch expects (rectangle skeleton, divider, text view, image holder, Gold Plus period
 * segment or button) and then sets sizes, styles, icons, padding or selection on that object in
 * place. Nothing is returned; the effect is the change to the passed object. A value whose class
 * does not match the branch, including null, throws at the cast.
 */
package unnamed

import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class ComponentStateBinder(
    @JvmField val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            // Only height changes and width keeps whatever the state already holds; types 0 and 2
            // are identical.
            0 -> {
                val state = value as RectangleSkeletonCV.State
                state.height = Spacing.x32.value
            }
            // Sets both dimensions from Spacing tokens, unlike types 0 and 2, which leave width
            // alone.
            1 -> {
                val state = value as RectangleSkeletonCV.State
                state.height = Spacing.x24.value
                state.width = Spacing.x64.value
            }
            2 -> {
                val state = value as RectangleSkeletonCV.State
                state.height = Spacing.x32.value
            }
            3 -> {
                val state = value as RectangleSkeletonCV.State
                state.height = dp(200)
            }
            // Types 4 to 8 and 21 all set the same straight style; the other divider branches use
            // dash (14), change height (19) or leave defaults (20, 22, 23).
            4 -> {
                val state = value as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            5 -> {
                val state = value as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            6 -> {
                val state = value as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            7 -> {
                val state = value as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            8 -> {
                val state = value as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            // Types 9 to 13 give skeleton bars 24dp high whose widths run 152, 242, 132, 242, 132.
            9 -> {
                val state = value as RectangleSkeletonCV.State
                state.width = dp(152)
                state.height = dp(24)
            }
            10 -> {
                val state = value as RectangleSkeletonCV.State
                state.width = dp(242)
                state.height = dp(24)
            }
            11 -> {
                val state = value as RectangleSkeletonCV.State
                state.width = dp(132)
                state.height = dp(24)
            }
            12 -> {
                val state = value as RectangleSkeletonCV.State
                state.width = dp(242)
                state.height = dp(24)
            }
            13 -> {
                val state = value as RectangleSkeletonCV.State
                state.width = dp(132)
                state.height = dp(24)
            }
            14 -> {
                val state = value as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.DASH
            }
            // Types 15 and 16 mirror each other: 8 above and 16 below, against 16 above and 8
            // below, in Spacing tokens.
            15 -> {
                val textViewState = value as TextViewCV.State
                textViewState.componentPadding = Rectangle(top = Spacing.x8, bottom = Spacing.x16)
            }
            16 -> {
                val textViewState = value as TextViewCV.State
                textViewState.componentPadding = Rectangle(top = Spacing.x16, bottom = Spacing.x8)
            }
            // Types 17 and 18 show the same small right chevron and differ only in tint; the order
            // of the three assignments does not matter.
            17 -> {
                val imageHolderState = value as ImageHolder.State
                imageHolderState.imageDrawable = BasicIcon.CHEVRON_RIGHT
                imageHolderState.imageSize = IconSize.SMALL
                imageHolderState.imageTint = ColorPalette.TUNDORA
            }
            18 -> {
                val imageHolderState = value as ImageHolder.State
                imageHolderState.imageDrawable = BasicIcon.CHEVRON_RIGHT
                imageHolderState.imageTint = ColorPalette.AUBURN
                imageHolderState.imageSize = IconSize.SMALL
            }
            19 -> {
                val dividerState = value as DividerCV.State
                dividerState.dividerHeight = dp(4)
            }
            // The cast still runs, so a value that is not a divider state throws here even though
            // nothing is set.
            20 -> {
                // Divider keeps its default look
                value as DividerCV.State
            }
            21 -> {
                val state = value as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            22 -> {
                // Divider keeps its default look
                value as DividerCV.State
            }
            23 -> {
                // Divider keeps its default look
                value as DividerCV.State
            }
            24 -> {
                val imageHolderState = value as ImageHolder.State
                imageHolderState.imageDrawable = BasicIcon.PROMO
                imageHolderState.imageSize = IconSize.SMALL
                imageHolderState.imageTint = ColorPalette.ROSE_MADDER
            }
            // Types 25 to 28 set selection on two segment kinds: 25 and 26 deselect and 27 and 28
            // select, with 25 and 27 on GoldPlusPeriodSegmentCV and 26 and 28 on the special
            // variant.
            25 -> {
                val state = value as GoldPlusPeriodSegmentCV.State
                state.isSelected = false
            }
            26 -> {
                val state = value as SpecialGoldplusPeriodSegmentCV.State
                state.isSelected = false
            }
            27 -> {
                val state = value as GoldPlusPeriodSegmentCV.State
                state.isSelected = true
            }
            28 -> {
                val state = value as SpecialGoldplusPeriodSegmentCV.State
                state.isSelected = true
            }
            else -> {
                // Reached for any type outside 0 to 28, for example 29 or -1; the value must then
                // be a ButtonCV.State, which is enabled.
                val buttonCVState = value as ButtonCV.State
                buttonCVState.isEnabled = true
            }
        }
    }
}
