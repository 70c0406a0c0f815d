/*
 * Applies one fixed UI configuration, chosen by an integer branch, to whatever object it is
 * handed, in the manner of a lambda passed to a component's state builder. Each case casts its
 * argument to the type it expects, sets the listed properties on that state and returns Unit; the
 * last case instead returns a newly created RentProvisionSubmissionActivity. The caller must pass
 * the type that matches the branch, since a mismatched type or a null fails the cast and throws.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.RentProvisionSubmissionActivity
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Fixed at construction, so a given instance always performs the same configuration on every call.
 */
class ComponentBinder10(
    private val branch: Int,
) : (Any?) -> Any {
    override fun invoke(
        it: Any?,
    ): Any {
        // Values 0 to 28 each pick their own case; any other value, negative ones included, falls
        // to the final case and creates an activity.
        when (branch) {
            0 -> {
                it as ButtonGroupCV.State
                it.isPrimaryButtonEnabled = true
                return Unit
            }
            // Only checks that the argument is a divider state; none of its properties are
            // changed.
            1 -> {
                it as DividerCV.State
                return Unit
            }
            2 -> {
                it as DividerCV.State
                it.dividerStyle = DividerCV.DividerStyle.DASH
                return Unit
            }
            // Requires a View but changes nothing on it.
            3 -> {
                it as View
                return Unit
            }
            4 -> {
                it as ImageHolder.State
                it.imageSize = IconSize.MEDIUM
                it.imageTint = ColorPalette.WHITE
                it.imageDrawable = BasicIcon.SEND
                return Unit
            }
            5 -> {
                it as TextViewCV.State
                // Puts 8 units of spacing above the text and 16 below; case 6 is the mirror image,
                // with 16 above and 8 below.
                it.componentPadding = Rectangle(top = Spacing.x8, bottom = Spacing.x16)
                return Unit
            }
            6 -> {
                it as TextViewCV.State
                it.componentPadding = Rectangle(top = Spacing.x16, bottom = Spacing.x8)
                return Unit
            }
            7 -> {
                it as DividerCV.State
                // Margin of 16 units on the left and right only, with top and bottom left unset.
                it.componentMargin = Rectangle(horizontal = Spacing.x16)
                return Unit
            }
            8 -> {
                it as DividerCV.State
                // Same 16-unit side margins as case 7, plus 4 units below and a divider colour of
                // ALTO.
                it.componentMargin =
                    Rectangle(
                        left = Spacing.x16,
                        right = Spacing.x16,
                        bottom = Spacing.x4,
                    )
                it.dividerColor = ColorPalette.ALTO
                return Unit
            }
            9 -> {
                it as DividerCV.State
                it.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            10 -> {
                it as DividerCV.State
                it.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            11 -> {
                it as DividerCV.State
                it.dividerStyle = DividerCV.DividerStyle.DASH
                return Unit
            }
            12 -> {
                it as ImageHolder.State
                it.imageTint = ColorPalette.TUNDORA
                it.imageSize = IconSize.SMALL
                it.imageDrawable = BasicIcon.PROMO
                return Unit
            }
            13 -> {
                it as DividerCV.State
                it.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            14 -> {
                it as DividerCV.State
                it.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            15 -> {
                it as ImageHolder.State
                it.imageDrawable = BasicIcon.CHEVRON_DOWN
                it.imageSize = IconSize.SMALL
                it.imageTint = ColorPalette.TUNDORA
                return Unit
            }
            16 -> {
                it as DividerCV.State
                it.dividerColor = ColorPalette.MERCURY
                return Unit
            }
            17 -> {
                it as DividerCV.State
                return Unit
            }
            18 -> {
                it as ButtonCV.State
                it.isEnabled = false
                return Unit
            }
            19 -> {
                it as DividerCV.State
                // Uses padding rather than the margin of case 7 for the same 16-unit horizontal
                // spacing.
                it.componentPadding = Rectangle(horizontal = Spacing.x16)
                return Unit
            }
            20 -> {
                it as DividerCV.State
                return Unit
            }
            21 -> {
                it as DividerCV.State
                return Unit
            }
            22 -> {
                // Cases 22 and 23 differ only in the chevron pointing right or left; both are
                // small icons tinted TUNDORA.
                it as ImageHolder.State
                it.imageDrawable = BasicIcon.CHEVRON_RIGHT
                it.imageTint = ColorPalette.TUNDORA
                it.imageSize = IconSize.SMALL
                return Unit
            }
            23 -> {
                it as ImageHolder.State
                it.imageDrawable = BasicIcon.CHEVRON_LEFT
                it.imageTint = ColorPalette.TUNDORA
                it.imageSize = IconSize.SMALL
                return Unit
            }
            24 -> {
                it as DividerCV.State
                return Unit
            }
            25 -> {
                it as IllustrationCV.State
                it.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                // Gives the illustration a custom 288 by 214 dp box rather than a preset size.
                it.imageSize = ImageSize.custom(288.dp(), 214.dp())
                return Unit
            }
            26 -> {
                it as DividerCV.State
                it.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            27 -> {
                it as BookingProgressCV.State
                // Points the progress bar at position 1 with a FAILED pointer type, so that step
                // is drawn as failed.
                it.selectedPosition = 1
                it.selectedType = HorizontalPointerCV.PointerType.FAILED
                return Unit
            }
            28 -> {
                // Only asserts the argument is a Boolean; a null or any other type throws.
                it as Boolean
                return Unit
            }
            else -> {
                // The one case whose result is not Unit: after the args type check a new
                // RentProvisionSubmissionActivity is returned, which is why invoke is declared to
                // return Any.
                it as FeatureBookingStaySettingReflection.RentProvisionSubmissionActivityArgs
                return RentProvisionSubmissionActivity()
            }
        }
    }
}
